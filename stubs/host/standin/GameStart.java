// The start: launches the game under Robolectric as Android does, SplashActivity with the SIM
// operator of -Dsim (no SIM when not given) through to Purple created, started and resumed, and
// prints the log. With -Dgift=CODE it then opens the gift-code screen and sends CODE.
// Run: mvn -q test -Dtest=GameStart -Dsim=46003
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import cn.egame.terminal.paysdk.EgamePay;

import com.garlatec.VuBillingHelper;
import com.garlatec.purple.skymobi.baidu.GameUtility;
import com.garlatec.purple.skymobi.baidu.Purple;
import com.garlatec.purple.skymobi.baidu.SplashActivity;
import com.syvalio.android.request.GiftActivity;
import com.syvalio.android.request.TWGiftHelper;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Purple game = launch(System.getProperty("sim"));
		if (System.getProperty("gift") != null) {
			redeem(game, System.getProperty("gift"));
		}
	}

	// Clears the static state that a previous launch in this JVM left.
	public static void reset() {
		ReflectionHelpers.setStaticField(GameUtility.class, "currSimType", VuBillingHelper.SIM_TYPE.SIM_NONE);
		VuBillingHelper.curSim = VuBillingHelper.SIM_TYPE.SIM_NONE;
		Purchase.setOrderCode(Purchase.UNPAID);
		Utils.setPayFlag(Utils.UNPAID);
		EgamePay.setAnswer(EgamePay.CANCELLED);
		ShadowLog.clear();
	}

	public static final String DEVICE_ID = "a1b2c3d4e5f60718";

	// Starts SplashActivity with the SIM operator sim (null: no SIM) on a device whose ANDROID_ID is DEVICE_ID.
	public static SplashActivity splash(String sim) {
		reset();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimOperator(sim == null ? "" : sim);
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	// Launches SplashActivity with the SIM operator sim and follows it to Purple.
	public static Purple launch(String sim) throws InterruptedException {
		return Robolectric.buildActivity(Purple.class, nextStarted(splash(sim))).setup().get();
	}

	// Idles the main looper until done holds, 10 s at most.
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// Waits for the activity that from starts next.
	public static Intent nextStarted(Activity from) throws InterruptedException {
		Intent[] next = new Intent[1];
		idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		if (next[0] == null) {
			throw new AssertionError("no activity started");
		}
		return next[0];
	}

	// Opens the gift screen over game as the engine does, types code, presses OK and waits for the answer.
	public static GiftActivity redeem(Purple game, String code) throws InterruptedException {
		TWGiftHelper.showGiftScreen();
		GiftActivity screen = Robolectric.buildActivity(GiftActivity.class, nextStarted(game)).setup().get();
		((EditText) screen.findViewById(com.garlatec.purple.skymobi.baidu.R$id.editText1)).setText(code);
		screen.findViewById(com.garlatec.purple.skymobi.baidu.R$id.giftbtn_ok).performClick();
		idleUntil(() -> ReflectionHelpers.getField(screen, "m_threadConnect") == null);
		return screen;
	}
}

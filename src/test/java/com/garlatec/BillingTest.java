/*
 * Checks each carrier's payment path. Every test launches the game through GameStart.launch with a
 * SIM operator code, which also resets the static SIM type and the answers the payment SDKs give.
 * The test may then set a different answer, starts a purchase and reads the onPurchaseResult ITEM
 * RESULT line the engine was handed. getCurSimTypeForNative gives 1, 2 or 3 for mobile, unicom and
 * telecom.
 */
package com.garlatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.garlatec.purple.skymobi.baidu.Purple;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import standin.GameStart;
import standin.PurpleEngine;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private static final VuBillingHelper billing = VuBillingHelper.getInstance();

	@Test
	public void chinaMobilePaidOrderReachesTheEngineForTheAnswersPaycode() throws Exception {
		GameStart.launch("46002");
		// Without this the order code stays UNPAID, as reset leaves it.
		Purchase.setOrderCode(Purchase.ORDER_OK);
		billing.startPurchase("MonsterTruck");
		assertTrue(PurpleEngine.calls().contains("onPurchaseResult MonsterTruck RESULT_OK"));
		// GetMMItemId is expected to be empty once the order has completed.
		assertEquals("", VuBillingHelper.GetMMItemId());
		assertEquals(1, billing.getCurSimTypeForNative());
		// The paycode lookup works in both directions for an item that the map holds.
		assertEquals("30000877061609", VuBillingHelper.GetPaycodeByItemId("MonsterTruck"));
		assertEquals("MonsterTruck", VuBillingHelper.GetItemIdByPaycode("30000877061609"));
	}

	@Test
	public void chinaMobileOrderOfAnItemNoMapHoldsIsUnavailable() throws Exception {
		GameStart.launch("46000");
		billing.startPurchase("Rocket");
		// The item id in the result is empty, hence the two spaces before the result name.
		assertTrue(PurpleEngine.calls().contains("onPurchaseResult  RESULT_SERVICE_UNAVAILABLE"));
	}

	@Test
	public void chinaUnicomUnpaidPaymentIsCanceled() throws Exception {
		GameStart.launch("46001");
		// The pay flag is still UNPAID from reset, so the payment ends as a user cancel.
		billing.startPurchase("Euro");
		assertTrue(PurpleEngine.calls().contains("onPurchaseResult Euro RESULT_USER_CANCELED"));
		assertEquals(2, billing.getCurSimTypeForNative());
		assertEquals("Euro", VuBillingHelper.GetItemIdByPaycode("010"));
	}

	@Test
	public void chinaTelecomFailedPaymentIsCanceledAndPaysWithTheEgameId() throws Exception {
		GameStart.launch("46003");
		// A failing answer in place of the CANCELLED default; it still reaches the engine as a
		// cancel.
		EgamePay.setAnswer(1013);
		billing.startPurchase("Moon");
		assertTrue(PurpleEngine.calls().contains("onPurchaseResult Moon RESULT_USER_CANCELED"));
		// Index 1 is the second EgamePay log line, which records the alias paid with and the
		// answer.
		assertEquals("pay {toolsAlias=5092223} -> 1013", ShadowLog.getLogsForTag("EgamePay").get(1).msg);
		assertEquals(3, billing.getCurSimTypeForNative());
		// This item is expected to have no paycode, since the telecom payment above used its
		// alias.
		assertEquals("", VuBillingHelper.GetPaycodeByItemId("Moon"));
	}

	@Test
	public void telecomExitConfirmationCancelsOrRestartsThePurple() throws Exception {
		Purple game = GameStart.launch("46000");
		billing.telecomExitForNative();
		// On a non-telecom SIM no exit confirmation is shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		game = GameStart.launch("46003");
		billing.telecomExitForNative();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs whatever the click posted before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(game).getNextStartedActivity());
		billing.telecomExitForNative();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Accepting kills the process and starts Purple again; CLEAR_TOP is tested by mask, so
		// other flags do not matter.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Intent restart = shadowOf(game).getNextStartedActivity();
		assertEquals(Purple.class.getName(), restart.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void moreGamesOpensTheEgamePage() throws Exception {
		Purple game = GameStart.launch("46003");
		// The more-games call is expected to open the carrier's game page with ACTION_VIEW.
		billing.moreGameForNative();
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://wapgame.189.cn", page.getDataString());
	}
}

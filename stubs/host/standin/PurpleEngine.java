// Stand-in for the native engine (libPurple with FMOD's libraries), which cannot run under Robolectric.
// It takes every native method of the project's classes and writes the call with its arguments to the
// log under the tag PurpleEngine; NativeActivityShadow lets NativeActivity.onCreate run without native code.
package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;
import android.util.Log;

import com.garlatec.VuBillingHelper;
import com.garlatec.VuExpansionFileHelper;
import com.garlatec.VuGameServicesHelper;
import com.garlatec.VuHttpHelper;
import com.garlatec.purple.skymobi.baidu.Purple;
import com.syvalio.android.request.TWGiftCallbackNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

public class PurpleEngine {
	public static final String TAG = "PurpleEngine";

	static void call(String name, Object... args) {
		StringBuilder line = new StringBuilder(name);
		for (Object arg : args) {
			line.append(' ').append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
		}
		Log.i(TAG, line.toString());
	}

	// the calls the engine has had, in order
	public static List<String> calls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Implements(NativeActivity.class)
	public static class NativeActivityShadow extends ShadowActivity {
		@RealObject
		private NativeActivity nativeActivity;

		@Implementation
		protected void onCreate(Bundle savedInstanceState) {
			// Unlike Android's NativeActivity.onCreate, which loads the native library named in
			// the activity's manifest metadata and starts its native code, this calls only
			// Activity.onCreate directly. No library is loaded and no native thread starts.
			reflector(ActivityReflector.class, nativeActivity).onCreate(savedInstanceState);
		}
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onCreate(Bundle savedInstanceState);
	}

	@Implements(Purple.class)
	public static class Game extends NativeActivityShadow {
		@Implementation
		protected static void setInternalDataPath(String path) { call("setInternalDataPath", path); }

		@Implementation
		protected static void setHasTouch(boolean hasTouch) { call("setHasTouch", hasTouch); }
	}

	@Implements(VuBillingHelper.class)
	public static class Billing {
		@Implementation
		protected static void addOwnedItem(String itemId) { call("addOwnedItem", itemId); }

		@Implementation
		protected static void setItemPrice(String itemId, String price) { call("setItemPrice", itemId, price); }

		@Implementation
		protected static void onPurchaseResult(String itemId, String result) { call("onPurchaseResult", itemId, result); }

		@Implementation
		protected static boolean isConsumable(String itemId) {
			call("isConsumable", itemId);
			return false;
		}

		@Implementation
		protected static void flagAsPirate() { call("flagAsPirate"); }

		@Implementation
		protected static void logPurchaseAnalyticsEvent(String itemId) { call("logPurchaseAnalyticsEvent", itemId); }
	}

	@Implements(VuHttpHelper.class)
	public static class Http {
		@Implementation
		protected static void onSuccess(int requestId) { call("onSuccess", requestId); }

		@Implementation
		protected static void onFailure(int requestId) { call("onFailure", requestId); }

		@Implementation
		protected static void onDataReceived(int requestId, byte[] data, int length) { call("onDataReceived", requestId, length); }
	}

	@Implements(VuGameServicesHelper.class)
	public static class GameServices {
		@Implementation
		protected static void onSignInSuccess(String userId, String userName) { call("onSignInSuccess", userId, userName); }

		@Implementation
		protected static void onAchievementState(String id, boolean unlocked) { call("onAchievementState", id, unlocked); }

		@Implementation
		protected static void onSignInFailure() { call("onSignInFailure"); }

		@Implementation
		protected static void onSignOut() { call("onSignOut"); }

		@Implementation
		protected static void addFriend(String id, String name) { call("addFriend", id, name); }

		@Implementation
		protected static void finalizeFriends() { call("finalizeFriends"); }
	}

	@Implements(VuExpansionFileHelper.class)
	public static class ExpansionFile {
		@Implementation
		protected static void onDownloadResult(String result) { call("onDownloadResult", result); }

		@Implementation
		protected static void onDownloadProgress(long total, long downloaded) { call("onDownloadProgress", total, downloaded); }
	}

	@Implements(TWGiftCallbackNative.class)
	public static class Gifts {
		@Implementation
		protected static void onGiftsReceived(String[] gifts) { call("onGiftsReceived", (Object) gifts); }
	}
}

// Stand-in for the Umeng game analytics service (not served by any registry): logs the call.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void setDebugMode(boolean debug) {
		Log.i("UMGameAgent", "setDebugMode " + debug);
	}

	public static void init(Context context) {
		Log.i("UMGameAgent", "init");
	}

	public static void onPause(Context context) {
		Log.i("UMGameAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("UMGameAgent", "onResume");
	}
}

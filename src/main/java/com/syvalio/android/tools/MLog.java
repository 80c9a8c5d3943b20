/*
 * Writes debug messages under the TWGift tag, which the gift tests read back.
 */
package com.syvalio.android.tools;

import android.util.Log;

public class MLog {
	public static void debug(String msg) {
		Log.d("TWGift", msg);
	}
}

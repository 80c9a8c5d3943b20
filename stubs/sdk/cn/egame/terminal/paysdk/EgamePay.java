// Stand-in for China Telecom's egame payment SDK (not served by any registry). It charges nothing:
// a payment is cancelled unless a test's own call to setAnswer says PAID or an error code.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int PAID = 0;
	public static final int CANCELLED = -1;

	private static int answer = CANCELLED;

	public static void setAnswer(int code) {
		answer = code;
	}

	public static void init(Context context) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params + " -> " + answer);
		if (answer == PAID) {
			listener.paySuccess(params);
		} else if (answer == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, answer);
		}
	}
}

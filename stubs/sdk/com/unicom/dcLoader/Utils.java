// Stand-in for China Unicom's payment SDK (not served by any registry). It charges nothing:
// a payment answers unpaid unless a test's own call to setPayFlag says otherwise.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public static final int PAID = 1;
	public static final int UNPAID = 3;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	private static final Utils instance = new Utils();
	private static int payFlag = UNPAID;

	public static Utils getInstances() {
		return instance;
	}

	public static void setPayFlag(int flag) {
		payFlag = flag;
	}

	public void initSDK(Context context, int mode) {
		Log.i("Unipay", "initSDK " + mode);
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, payFlag, payFlag == PAID ? "paid" : "not paid");
	}
}

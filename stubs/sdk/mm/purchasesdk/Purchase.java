// Stand-in for China Mobile MM's purchase SDK (not served by any registry). It charges nothing:
// an order answers unpaid unless a test's own call to setOrderCode says otherwise.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int UNPAID = 401;
	public static final int NO_APP_INFO = 402;

	private static final Purchase instance = new Purchase();
	private static int orderCode = UNPAID;
	private String appId = null;

	public static Purchase getInstance() {
		return instance;
	}

	public static void setOrderCode(int code) {
		orderCode = code;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(appId == null ? NO_APP_INFO : INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i("MMPurchase", "order " + paycode + " -> " + orderCode);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(orderCode, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "initialised";
		case ORDER_OK:
			return "paid";
		case UNPAID:
			return "not paid";
		case NO_APP_INFO:
			return "no app info";
		default:
			return "code " + code;
		}
	}
}

/*
 * Routes in-app billing by mobile carrier. onCreate detects the SIM type through GameUtility,
 * stores it in curSim and initializes the matching payment SDK. Later lookups between item ids and
 * paycodes, and the China Mobile order path, all branch on that stored value. Purchases and the
 * more-games call are forwarded to the activity, which must be a Purple, and results travel back
 * through the native methods.
 */
package com.garlatec;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;
import com.garlatec.purple.skymobi.baidu.GameUtility;
import com.garlatec.purple.skymobi.baidu.IAPHandler;
import com.garlatec.purple.skymobi.baidu.IAPSMSListener;
import com.garlatec.purple.skymobi.baidu.ItemData;
import com.garlatec.purple.skymobi.baidu.Purple;

import mm.purchasesdk.Purchase;

public class VuBillingHelper {
	public enum SIM_TYPE {
		SIM_NONE, SIM_CHINA_MOBILE, SIM_CHINA_UNION, SIM_CHINA_TELECOM;
	}

	public static final String APPID = "YOUR_MM_APP_ID";
	public static final String APPKEY = "YOUR_MM_APP_KEY";
	/**
	 * Stays SIM_NONE until onCreate runs, so before then the paycode lookups find nothing.
	 */
	public static SIM_TYPE curSim = SIM_TYPE.SIM_NONE;
	public static final int CHINA_MOBILE_MASK = 10086;
	public static final int CHINA_TELECOM_MASK = 10000;
	public static final int CHINA_UNION_MASK = 10010;
	private static VuBillingHelper instance = new VuBillingHelper();
	/**
	 * Package-visible so ExitRunnable and ExitCallbackListener can reach it; only onCreate sets
	 * it.
	 */
	static Activity activity = null;
	/**
	 * Created only for a China Mobile SIM, and doMMOrder depends on it.
	 */
	private static IAPSMSListener smsListener = null;
	/**
	 * Holds the item awaiting a China Mobile order result; doMMOrder sets it and EmptyMMItemId
	 * resets it.
	 */
	private static String mmItemId = "";

	static public VuBillingHelper getInstance() {
		return instance;
	}

	public void onCreate(Activity a) {
		activity = a;
		// GameUtility must be initialized with the activity before the SIM type is queried.
		GameUtility.Init(a);
		curSim = GameUtility.GetCurrSimType();
		Log.i("bbr--VuBillingHelper", "--initPay is in");
		switch (curSim) {
		case SIM_CHINA_MOBILE: {
			IAPHandler handler = new IAPHandler(activity);
			smsListener = new IAPSMSListener(activity, handler);

			try {
				// App info is set before init. A failure here is printed and logged, and the game
				// carries on.
				Purchase.getInstance().setAppInfo(APPID, APPKEY);
				Purchase.getInstance().init(activity, smsListener);
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("initPay", "InitSMSPay failed!");
			}
			break;
		}
		case SIM_CHINA_UNION: {
			Log.i("initPay", "before initSDK");

			Utils.getInstances().initSDK(activity, 1);

			Log.i("initPay", "after initSDK ");
			break;
		}

		case SIM_CHINA_TELECOM:
			EgamePay.init(activity);
			break;

		// SIM_NONE lands here, so no payment SDK is initialized.
		default:
			Log.i("bbr--VuBillingHelper", "--init is error");
			break;
		}

	}

	public void onDestroy() {
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void addItemId(String itemId) {
	}

	/**
	 * These are implemented in native code through JNI; calling them before the native library is
	 * loaded throws UnsatisfiedLinkError.
	 */
	native static public void addOwnedItem(String itemId);

	native static public void setItemPrice(String itemId, String itemPrice);

	native static public void onPurchaseResult(String itemId, String result);

	native static public boolean isConsumable(String itemId);

	native static public void flagAsPirate();

	native static public void logPurchaseAnalyticsEvent(String itemId);

	public void initialize() {
	}

	public void startPurchase(String itemId) {
		Log.i("--purchase--", "VuBillingHelper startpurchase itemid: " + itemId);

		// Throws ClassCastException unless the activity given to onCreate is a Purple.
		Purple p = (Purple) activity;
		p.doPurchase(itemId);

	}

	public void telecomExitForNative() 
	{
		// For any other carrier the call does nothing.
		if (curSim == SIM_TYPE.SIM_CHINA_TELECOM)
		{
			activity.runOnUiThread(new ExitRunnable(this));
		}
	}

	public void moreGameForNative() {
		
		Purple p = (Purple) activity;
		p.doOpenMoreGame();
	}

	public static String GetItemIdByPaycode(String paycode) {
		if (curSim == SIM_TYPE.SIM_CHINA_MOBILE) {
			return ItemData.mm_GetItemIdByPaycode(paycode);
		} else if (curSim == SIM_TYPE.SIM_CHINA_UNION) {
			return ItemData.wo_GetItemIdByPaycode(paycode);
		} else if (curSim == SIM_TYPE.SIM_CHINA_TELECOM) {

		}

		return "";
	}

	public static String GetPaycodeByItemId(String itemId) {
		if (curSim == SIM_TYPE.SIM_CHINA_MOBILE) {
			return ItemData.mm_GetPaycodeByItemId(itemId);

		} else if (curSim == SIM_TYPE.SIM_CHINA_UNION) {
			return ItemData.wo_GetPaycodeByItemId(itemId);

		} else if (curSim == SIM_TYPE.SIM_CHINA_TELECOM) {

		}

		return "";
	}

	public static String GetMMItemId() {
		return mmItemId;
	}
	
	public static void EmptyMMItemId()
	{
		mmItemId = "";
	}

	// 0:invalid; 1:chinamobile; 2:chinaunion; 3:chinatelecom
	public int getCurSimTypeForNative() {
		if (curSim == SIM_TYPE.SIM_CHINA_MOBILE) {
			return 1;
		}
		if (curSim == SIM_TYPE.SIM_CHINA_UNION) {
			return 2;
		}
		if (curSim == SIM_TYPE.SIM_CHINA_TELECOM) {
			return 3;
		}

		return 0;
	}
    
    public void doMMOrder(String itemId)
    {
		// Recorded before ordering so the result handler can read it through GetMMItemId.
		mmItemId = itemId;
		String paycode = GetPaycodeByItemId(itemId);
		Log.i("test", "start purchasepaycode: " + paycode + " itemId:" + itemId);
		// Uses smsListener, which is set only when onCreate detected a China Mobile SIM.
		Purchase.getInstance().order(activity, paycode,smsListener);
    }

}

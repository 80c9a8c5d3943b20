/*
 * Starts a purchase of the item in Purple.mItemId through the carrier channel that matches
 * VuBillingHelper.curSim: Egame for China Telecom, doMMOrder for China Mobile and Unicom's
 * Utils.pay for China Union. The Egame and Unicom channels report back through EgamePayCallback
 * and Purple.unipayListener.
 */
package com.garlatec.purple.skymobi.baidu;

import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;
import com.garlatec.VuBillingHelper;

import java.util.HashMap;

final class PurchaseRunnable implements Runnable {
	final Purple activity;

	PurchaseRunnable(Purple activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Log.i("--purchase--", "runOnUiThread itemid :" + Purple.mItemId
				+ " sim:" + VuBillingHelper.curSim.toString());

		// A SIM type that matches none of these three branches starts no payment, and no purchase
		// result is reported for it.
		if (VuBillingHelper.curSim == VuBillingHelper.SIM_TYPE.SIM_CHINA_TELECOM) {
			Log.i("--purchase--", "Purple Handler china telecom : " + Purple.mItemId);

			// 和游平台电信支付
			HashMap<String, String> payParams = new HashMap<String, String>();
			// Egame takes the pay code under the toolsAlias key, and that code is looked up
			// through ItemData rather than through this package's maps.
			payParams.put("toolsAlias", ItemData.egame_GetPaycodeByItemId(Purple.mItemId));
			Log.i("--egamepay--", "test");
			EgamePay.pay(Purple.instance, payParams, new EgamePayCallback(this));
		} else if (VuBillingHelper.curSim == VuBillingHelper.SIM_TYPE.SIM_CHINA_MOBILE) {
			Log.i("--purchase--", "Purple Handler china nobile : " + Purple.mItemId);

			VuBillingHelper.getInstance().doMMOrder(Purple.mItemId);

		} else if (VuBillingHelper.curSim == VuBillingHelper.SIM_TYPE.SIM_CHINA_UNION) {
			Log.i("--purchase--", "Purple Handler china union : " + Purple.mItemId);
			
			String paycode = VuBillingHelper.GetPaycodeByItemId(Purple.mItemId);
			Log.i("--purchase--", "Purple Handler china union paycode : " + paycode);

	         Utils.getInstances().pay(Purple.instance, paycode,Purple.unipayListener);
		}
		
	}

}

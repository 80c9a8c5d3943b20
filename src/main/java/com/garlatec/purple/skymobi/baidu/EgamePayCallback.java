/*
 * Receives the Egame payment outcome for a purchase started by PurchaseRunnable and forwards it to
 * VuBillingHelper, keyed by Purple.mItemId rather than by anything in the returned params.
 */
package com.garlatec.purple.skymobi.baidu;

import android.util.Log;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.garlatec.VuBillingHelper;

import java.util.Map;

final class EgamePayCallback implements EgamePayListener {
	final PurchaseRunnable purchaseRunnable;

	EgamePayCallback(PurchaseRunnable purchaseRunnable) {
		this.purchaseRunnable = purchaseRunnable;
	}

	@Override
	public final void payCancel(Map<String, String> params) {
		VuBillingHelper.getInstance().onPurchaseResult(Purple.mItemId,"RESULT_USER_CANCELED");
	}

	@Override
	public final void payFailed(Map<String, String> params, int errorCode) {
		Log.i("--egamepay--", "failed errorcode: "+errorCode);
		// A failure is reported with the same result string as a cancel; the error code appears
		// only in the log.
		VuBillingHelper.getInstance().onPurchaseResult(Purple.mItemId,"RESULT_USER_CANCELED");
	}

	@Override
	public final void paySuccess(Map<String, String> params) {

		Log.i("--egamepay--", "success ");
		String toolsAlias = params.get("toolsAlias");

		// The result goes to whatever item Purple.mItemId holds when this callback arrives, so
		// that field must still name the item being bought.
		VuBillingHelper.getInstance().onPurchaseResult(Purple.mItemId,"RESULT_OK");

	}

}

/*
 * Runs on the UI thread after telecomExitForNative posts it, and opens the CheckTool exit prompt
 * with an ExitCallbackListener as its callback.
 */
package com.garlatec;

import cn.play.dserv.CheckTool;

final class ExitRunnable implements Runnable {
	final VuBillingHelper billingHelper;

	ExitRunnable(VuBillingHelper helper) {
		billingHelper = helper;
	}

	public final void run() {
		CheckTool.exit(VuBillingHelper.activity, new ExitCallbackListener(this));
	}
}

/*
 * Shows a blocking error dialog on the UI thread for VuSysHelper.handleError, and its Ok button
 * hands off to FinishOnClickListener.
 */
package com.garlatec;

import android.app.AlertDialog;

final class ErrorDialogRunnable implements Runnable {
	final VuSysHelper helper;
	final String message;

	ErrorDialogRunnable(VuSysHelper helper, String message) {
		this.helper = helper;
		this.message = message;
	}

	public final void run() {
		// The dialog cannot be cancelled, so Back cannot dismiss it; Ok is the only way out, and
		// it finishes the activity.
		new AlertDialog.Builder(helper.activity).setMessage(message).setPositiveButton("Ok",
				new FinishOnClickListener(this)).setCancelable(false).show();
	}
}

/*
 * Handles Ok on the error dialog by finishing the activity held by the dialog's VuSysHelper,
 * whatever button value arrives.
 */
package com.garlatec;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
	final ErrorDialogRunnable parent;

	FinishOnClickListener(ErrorDialogRunnable runnable) {
		parent = runnable;
	}

	public final void onClick(DialogInterface dialog, int which) {
		parent.helper.activity.finish();
	}
}

/*
 * Shows a long toast on the UI thread; VuSysHelper.showToast posts it there because a toast must
 * be created on a looper thread.
 */
package com.garlatec;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	final VuSysHelper helper;
	final String message;

	ToastRunnable(VuSysHelper helper, String message) {
		this.helper = helper;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(helper.activity, message,
				Toast.LENGTH_LONG).show();
	}
}

/*
 * Runs on the UI thread, posted by HideUiTask, and switches the Purple activity's root view to
 * low-profile system UI.
 */
package com.garlatec.purple.skymobi.baidu;

import android.view.View;

final class HideUiRunnable implements Runnable {
	final HideUiTask task;

	HideUiRunnable(HideUiTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.hider
		.activity
		.findViewById(android.R.id.content)
		.getRootView()
		.setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LOW_PROFILE);

	}
}

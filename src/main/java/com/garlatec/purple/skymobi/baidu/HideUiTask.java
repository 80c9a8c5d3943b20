/*
 * Fires on a Timer thread and posts HideUiRunnable to the UI thread, where the view change has to
 * happen.
 */
package com.garlatec.purple.skymobi.baidu;

import java.util.TimerTask;

final class HideUiTask extends TimerTask {
	final DelayedUiHider hider;

	HideUiTask(DelayedUiHider hider) {
		this.hider = hider;
	}

	@Override
	public final void run() {
		hider.activity.runOnUiThread(new HideUiRunnable(this));
	}
}

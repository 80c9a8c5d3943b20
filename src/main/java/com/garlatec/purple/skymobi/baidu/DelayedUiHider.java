/*
 * Reacts to any system UI visibility change by scheduling a HideUiTask that, three seconds later,
 * puts the Purple activity's root view back into low-profile mode through HideUiRunnable.
 */
package com.garlatec.purple.skymobi.baidu;

import android.util.Log;
import android.view.View;

import java.util.Timer;

final class DelayedUiHider implements View.OnSystemUiVisibilityChangeListener {
	final Purple activity;

	DelayedUiHider(Purple activity) {
		this.activity = activity;
	}

	@Override
	public final void onSystemUiVisibilityChange(int ui) {
		Log.i(Purple.logTag, "onSystemUiVisibilityChange()");
		// hide the system UI again after three seconds
		new Timer().schedule(new HideUiTask(this), 3000L);
	}
}

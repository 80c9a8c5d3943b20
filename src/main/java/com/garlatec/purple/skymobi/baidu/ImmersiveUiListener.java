/*
 * Whenever system UI visibility changes, immediately reapplies Purple.IMMERSIVE_UI_FLAGS to the
 * activity's root view, unlike DelayedUiHider, which waits three seconds and sets only
 * low-profile.
 */
package com.garlatec.purple.skymobi.baidu;

import android.util.Log;
import android.view.View;

final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
	final Purple activity;

	ImmersiveUiListener(Purple activity) {
		this.activity = activity;
	}

	@Override
	public final void onSystemUiVisibilityChange(int ui) {
		Log.i(Purple.logTag, "onSystemUiVisibilityChange()");
		activity
				.findViewById(android.R.id.content)
				.getRootView()
				.setSystemUiVisibility(Purple.IMMERSIVE_UI_FLAGS);
	}
}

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
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}

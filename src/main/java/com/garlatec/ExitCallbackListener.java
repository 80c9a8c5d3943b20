/*
 * Receives the result of the CheckTool exit prompt that ExitRunnable opens. cancel does nothing,
 * so the game keeps running, while exit kills the current process.
 */
package com.garlatec;

import android.content.Intent;

import cn.play.dserv.ExitCallBack;

import com.garlatec.purple.skymobi.baidu.Purple;

final class ExitCallbackListener implements ExitCallBack {
	final ExitRunnable parent;

	ExitCallbackListener(ExitRunnable runnable) {
		parent = runnable;
	}

	public final void cancel() {
	}

	public final void exit() {
		android.os.Process.killProcess(android.os.Process.myPid());
		Intent intent = new Intent(VuBillingHelper.activity.getApplicationContext(), Purple.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		VuBillingHelper.activity.startActivity(intent);
	}
}

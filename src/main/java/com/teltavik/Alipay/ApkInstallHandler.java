/*
 * Runs on whichever looper it is built with, and opens the system package installer for an APK
 * file path using the context held by MobileSecurePayHelper.
 */
package com.teltavik.Alipay;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Installs the downloaded APK once its cache path arrives (message.what == 2)
class ApkInstallHandler extends Handler {
	final MobileSecurePayHelper helper;

	ApkInstallHandler(MobileSecurePayHelper helper, Looper looper) {
		super(looper);
		this.helper = helper;
	}

	@Override
	public void handleMessage(Message message) {
		// Any failure to start the installer is printed and swallowed, so no caller learns of it.
		try {
			switch(message.what) {
			case 2:
				String filePath = (String) message.obj;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Needed because the helper's context may not be an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.parse("file://" + filePath),
						"application/vnd.android.package-archive");
				helper.context.startActivity(intent);
				break;
			}
			// Every message, the install case included, is also passed on to the base Handler.
			super.handleMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

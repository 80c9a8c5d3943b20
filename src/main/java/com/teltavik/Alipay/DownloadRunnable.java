package com.teltavik.Alipay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

// Downloads the secure-pay service's APK into dest, then hands dest to the install handler
class DownloadRunnable implements Runnable {
	final UpdateDialogClickListener listener;
	final String dest;

	DownloadRunnable(UpdateDialogClickListener listener, String dest) {
		this.listener = listener;
		this.dest = dest;
	}

	@Override
	public void run() {
		MobileSecurePayHelper helper = listener.helper;
		boolean downloaded = false;
		try (InputStream in = new URL(helper.apkUrl).openStream();
				OutputStream out = new FileOutputStream(dest)) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			// the package installer reads it through a file: URI
			new File(dest).setReadable(true, false);
			downloaded = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		MobileSecurePayHelper.getProgressDialog(helper).dismiss();
		if (downloaded) {
			helper.handler.obtainMessage(2, dest).sendToTarget();
		}
	}
}

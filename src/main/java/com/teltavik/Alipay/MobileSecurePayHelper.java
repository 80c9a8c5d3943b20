/*
 * Asks whether to download and install the secure-pay APK at apkUrl, and the dialog's positive
 * button hands this helper to UpdateDialogClickListener. DownloadRunnable reads apkUrl and
 * dismisses the dialog that getProgressDialog returns. On success it then posts message 2, with
 * the file path, to handler, which runs on the main looper.
 */
package com.teltavik.Alipay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

// Offers to download and install the secure-pay service's APK
public class MobileSecurePayHelper {
	Context context;
	final String apkUrl;
	private ProgressDialog mProgress = null;
	final ApkInstallHandler handler = new ApkInstallHandler(this, Looper.getMainLooper());

	public MobileSecurePayHelper(Context context, String apkUrl) {
		this.context = context;
		this.apkUrl = apkUrl;
	}

	/**
	 * The dialog must be set before a download ends, since DownloadRunnable dismisses it without a
	 * null check.
	 */
	static ProgressDialog setProgressDialog(MobileSecurePayHelper helper, ProgressDialog dialog) {
		helper.mProgress = dialog;
		return dialog;
	}

	static ProgressDialog getProgressDialog(MobileSecurePayHelper helper) {
		return helper.mProgress;
	}

	public void showInstallConfirmDialog() {
		new AlertDialog.Builder(context).setTitle("安全支付服务")
				.setMessage("付款需要安全支付服务，现在下载安装吗？")
				.setPositiveButton("确定", new UpdateDialogClickListener(this))
				.setNegativeButton("取消", null).show();
	}
}

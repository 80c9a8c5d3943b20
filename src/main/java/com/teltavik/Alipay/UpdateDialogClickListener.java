package com.teltavik.Alipay;

import android.content.DialogInterface;

import java.io.File;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
	final MobileSecurePayHelper helper;

	UpdateDialogClickListener(MobileSecurePayHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		File file = helper.context.getCacheDir();
		// in the app's own cache, where no other app can replace it before it is installed
		String dest = file.getAbsolutePath() + "/temp.apk";
		MobileSecurePayHelper.setProgressDialog(helper,
				BaseHelper.showProgress(helper.context, null, "正在检测安全支付服务版本", true, true));
		MobileSecurePayHelper.getProgressDialog(helper).show();

		new Thread(new DownloadRunnable(this, dest)).start();
	}
}

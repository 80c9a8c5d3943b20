package com.teltavik.Alipay;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

class UpdateDialogClickListener implements
		android.content.DialogInterface.OnClickListener {
	final MobileSecurePayHelper helper;

	UpdateDialogClickListener(MobileSecurePayHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		File file = helper.context.getCacheDir();
		String dest = null;
		if (Environment.getExternalStorageState().equals("mounted")) {
			dest = (new StringBuilder()).append(
					Environment.getExternalStorageDirectory()
							.getAbsolutePath()).append("/temp.apk").toString();
		} else {
			dest = (new StringBuilder()).append(file.getAbsolutePath())
					.append("/temp.apk").toString();
		}
		MobileSecurePayHelper.setProgressDialog(helper,
				BaseHelper.showProgress(helper.context, null, "正在检测安全支付服务版本", true, true));
		MobileSecurePayHelper.getProgressDialog(helper).show();
		MobileSecurePayHelper.class.getSimpleName();

		(new Thread(new DownloadRunnable(this, dest))).start();
	}
}

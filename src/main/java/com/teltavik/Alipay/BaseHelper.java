/*
 * Thin wrapper that shows, and returns, an Android ProgressDialog built from the given title,
 * message and flags.
 */
package com.teltavik.Alipay;

import android.app.ProgressDialog;
import android.content.Context;

public class BaseHelper {
	public static ProgressDialog showProgress(Context context, CharSequence title, CharSequence message,
			boolean indeterminate, boolean cancelable) {
		return ProgressDialog.show(context, title, message, indeterminate, cancelable);
	}
}

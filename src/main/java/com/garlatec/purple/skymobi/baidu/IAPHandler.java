/*
 * Receives billing completion messages posted by IAPSMSListener, keyed by the four *_FINISH codes
 * in msg.what. Every case breaks without further work, and UNSUB_FINISH falls through into
 * default.
 */
package com.garlatec.purple.skymobi.baidu;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler {
	private Purple purple;

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	/**
	 * The cast throws ClassCastException for any activity other than Purple.
	 */
	public IAPHandler(Activity activity) {
		this.purple = (Purple) activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			Object resultInfo = msg.obj;
			break;
		case BILL_FINISH:
			break;
		case QUERY_FINISH:
			break;
		case UNSUB_FINISH:
			
		default:
			break;
		}
	}

}

package com.syvalio.android.usersim;

import android.provider.Settings.Secure;

import com.syvalio.android.request.TWGiftHelper;

public class User {
	// the device's id, sent to the gift server with each code
	public static String getID() {
		return Secure.getString(TWGiftHelper.m_instance.m_activity.getContentResolver(), Secure.ANDROID_ID);
	}
}

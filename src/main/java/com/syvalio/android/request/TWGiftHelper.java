/*
 * Lazily made singleton that holds the game activity for the gift feature. Init must run first: it
 * stores the activity and puts the native gift sender in Config. getPackageName and showGiftScreen
 * read m_instance directly, so before Init they throw a NullPointerException.
 */
package com.syvalio.android.request;

import android.app.Activity;
import android.content.Intent;

public class TWGiftHelper {
	public static TWGiftHelper m_instance = null;
	public Activity m_activity = null;

	public static TWGiftHelper getInstance() {
		if (m_instance == null) {
			m_instance = new TWGiftHelper();
		}
		return m_instance;
	}

	public static void Init(Activity activity, TWGiftCallbackNative sender) {
		getInstance().m_activity = activity;
		Config.m_goodsSender = sender;
	}

	public static String getPackageName() {
		return m_instance.m_activity.getPackageName();
	}

	// the engine opens the gift-code screen over the game
	public static void showGiftScreen() {
		Activity activity = m_instance.m_activity;
		activity.startActivity(new Intent(activity, GiftActivity.class));
	}
}

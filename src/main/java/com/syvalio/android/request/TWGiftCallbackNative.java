package com.syvalio.android.request;

public class TWGiftCallbackNative {
	// hands the redeemed gifts to the engine
	public static native void onGiftsReceived(String[] gifts);

	public void send(String[] gifts) {
		onGiftsReceived(gifts);
	}
}

package com.syvalio.android.request;

public class Config {
	// the gift server's answer: ResultCode|ResultMsg|gift,gift,...
	public static String m_strServerText = "";
	public static TWGiftCallbackNative m_goodsSender = null;
}

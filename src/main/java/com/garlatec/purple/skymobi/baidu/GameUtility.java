/*
 * Detects the carrier of the inserted SIM and caches it in a static field for later reads. Init
 * asks TelephonyManager for the SIM operator code and matches it against three fixed code lists.
 * GetCurrSimType only returns the cached value, so it reports SIM_NONE until Init has run.
 */
package com.garlatec.purple.skymobi.baidu;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.garlatec.VuBillingHelper.SIM_TYPE;

public class GameUtility {
	
	private static SIM_TYPE currSimType = SIM_TYPE.SIM_NONE;
	
	public static SIM_TYPE GetCurrSimType(){
		return currSimType;
	}
	
	public static void Init(Activity activity){
		Log.i("test", "get sim type");
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		
		String operator = telephonyManager.getSimOperator();

		if (operator == null) {
			
			Log.i("test", "no sim card");
			currSimType = SIM_TYPE.SIM_NONE;
		} else {
			// A code found in none of the three lists leaves currSimType unchanged, which is
			// SIM_NONE if no earlier call set it.
			if (operator.contentEquals("46000") || operator.contentEquals("46002")  || operator.contentEquals("46007")) {

				currSimType = SIM_TYPE.SIM_CHINA_MOBILE;
				
			} 
			else if (operator.contentEquals("46001") || operator.contentEquals("46010") || operator.contentEquals("46006")) {
				currSimType = SIM_TYPE.SIM_CHINA_UNION;
				
			} 
			else if (operator.contentEquals("46003")) {
				currSimType = SIM_TYPE.SIM_CHINA_TELECOM;
				
			}
		}

	}

}

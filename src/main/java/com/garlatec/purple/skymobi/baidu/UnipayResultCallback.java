/*
 * Turns a Unicom pay result flag into a VuBillingHelper purchase result for the item in
 * Purple.mItemId; the paycode passed in is only logged and is not used to identify the item.
 */
package com.garlatec.purple.skymobi.baidu;

import android.util.Log;

import com.unicom.dcLoader.Utils.UnipayPayResultListener;
import com.garlatec.VuBillingHelper;

final class UnipayResultCallback implements UnipayPayResultListener {
    @Override
    public final void PayResult(String paycode, int flag, String desc) {
       // flags 1, 9 and 15 count as a successful purchase
       if( flag == 1 
    		  ||  flag == 9
    		  ||  flag == 15)
       {
    	   Log.i("--unipay--", "Paycode: "+paycode+" nFalg:"+flag+" desc:"+desc);
    	   VuBillingHelper.getInstance().onPurchaseResult(Purple.mItemId,"RESULT_OK");
       }
       else
       {
    	   // Every other flag, including unknown ones, is reported as a user cancel.
    	   Log.i("--unipay--", "Paycode: "+paycode+" nFalg:"+flag+" desc:"+desc);    	   
    	   VuBillingHelper.getInstance().onPurchaseResult(Purple.mItemId,"RESULT_USER_CANCELED");
       }
    }
}

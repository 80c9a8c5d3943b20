/*
 * Receives billing SDK callbacks and turns their outcomes into results for VuBillingHelper.
 * onBillingFinish maps the returned Paycode back to an item id, reports RESULT_OK or
 * RESULT_SERVICE_UNAVAILABLE, then clears the current item. onInitFinish posts a reason text to
 * IAPHandler as INIT_FINISH, while query and unsubscribe outcomes are only printed. The download
 * and apply hooks do nothing.
 */
package com.garlatec.purple.skymobi.baidu;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.garlatec.VuBillingHelper;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPSMSListener implements OnPurchaseListener {
	private Purple purple;
	private IAPHandler handler;

	public IAPSMSListener(Context context, IAPHandler handler) {

		// The cast throws ClassCastException unless the context is the Purple activity.
		this.purple = (Purple) context;
		this.handler = handler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
        Log.i("bbr", "billing finish, status code = " + code);
        String result = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffd";
        Message msg=handler.obtainMessage(IAPHandler.BILL_FINISH);
        // Codes 102, 104 and 1001 count as success; any other code takes the failure branch.
        if (code == 102||code==104||code ==1001)
        {
        	if (arg1 != null) {
                String orderID = (String) arg1
                        .get("OrderId");
                String leftday = (String) arg1.get("LeftDay");
                // A non-blank LeftDay replaces the default text rather than appending to it, while
                // OrderId and Paycode are appended after it.
                if (leftday != null && leftday.trim().length() != 0) {
                    result = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffd,\u02a3\ufffd\ufffd\u02b1\ufffd\ufffd \ufffd\ufffd " + leftday;
                }
                if (orderID != null && orderID.trim().length() != 0) {
                    result += ",OrderID \ufffd\ufffd " + orderID;
                }
                String paycode = (String) arg1.get("Paycode");
                if (paycode != null && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;
                }
                
                //把PayCode转换成itemId, 告诉itemId购买的结果
                String itemId =   VuBillingHelper.GetItemIdByPaycode(paycode);
                
                // Results are passed to VuBillingHelper.onPurchaseResult by name, and the success
                // branch always sends RESULT_OK for the item found from Paycode.
                String IapResultStr = "RESULT_OK";
				
        		VuBillingHelper.onPurchaseResult(itemId, IapResultStr);
        		
        		Log.i("bbr", "purchase success! itemId:"+itemId + IapResultStr.toString());
        		
        		
            }
        	
        }
        else {
			// With a map, the failed item is found from its Paycode; without one, the pending item
			// id kept by VuBillingHelper is reported instead.
			if (arg1 != null) {
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0279\ufffd\ufffd\ufffd,Paycode:" + paycode;
				}
				//把PayCode转换成itemId, 告诉itemId购买的结果
                String itemId =   VuBillingHelper.GetItemIdByPaycode(paycode);
                
                String IapResultStr = "RESULT_SERVICE_UNAVAILABLE";
				
        		
        		VuBillingHelper.onPurchaseResult(itemId, IapResultStr);
			}
			
			else
			{
				VuBillingHelper.onPurchaseResult(VuBillingHelper.GetMMItemId(), "RESULT_SERVICE_UNAVAILABLE");
			}
			
			// Overwrites any text built above, so the failure log always ends with the SDK's
			// reason for the code.
			result = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + Purchase.getReason(code);
		}
        // The assembled text is only logged. The current item is cleared afterwards on every path,
        // success or failure.
        Log.i("bbr", result);
        
        //将当前购买项置空
        VuBillingHelper.EmptyMMItemId();
        
    }
	@Override
	public void onInitFinish(int code) {
        String result = "Init finish, status code = " + code;
        // The reason text travels to IAPHandler as msg.obj under INIT_FINISH, and sendToTarget
        // queues it on the handler's thread.
        Message msg = handler.obtainMessage(IAPHandler.INIT_FINISH);
        result = "\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\ufffd" + Purchase.getReason(code);
        msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
        String result = "license finish, status code = " + code;
        Message msg = handler.obtainMessage(IAPHandler.QUERY_FINISH);

        result = "\ufffd\ufffd\u046f\ufffd\u0279\ufffd,\ufffd\ufffd\ufffd\ufffd\u01b7\ufffd\u0479\ufffd\ufffd\ufffd";
        // 101 is the only code read as a successful query. Its detail text is built like the
        // billing text and is only printed.
        if (code == 101) {
            String leftday = (String) arg1.get("LeftDay");
            if (leftday != null && leftday.trim().length() != 0) {
                result = "\ufffd\ufffd\u046f\ufffd\u0279\ufffd,\ufffd\ufffd\ufffd\ufffd\u01b7\ufffd\u0479\ufffd\ufffd\ufffd,\u02a3\ufffd\ufffd\u02b1\ufffd\ufffd \ufffd\ufffd " + leftday;
            }
            String orderID = (String) arg1.get("OrderId");
            if (orderID != null && orderID.trim().length() != 0) {
                result += ",OrderID \ufffd\ufffd " + orderID;
            }
            String paycode = (String) arg1.get("Paycode");
            if (paycode != null && paycode.trim().length() != 0) {
                result += ",Paycode:" + paycode;
            }
        }else{
        	result = "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd" + Purchase.getReason(code);
        } 

        System.out.println(result);
    }

	@Override
	public void onUnsubscribeFinish(int code) {
        String result = "\ufffd\u02f6\ufffd\ufffd\ufffd\ufffd" + Purchase.getReason(code);
        System.out.println(result);
    }

}

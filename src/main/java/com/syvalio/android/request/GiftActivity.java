/*
 * Activity where the user types a redemption code, which is checked against a gift server on a
 * background thread; gifts listed in the reply are passed to Config.m_goodsSender. The Ok button
 * calls sendActiveCode, which starts a worker thread running processCode. processCode builds a GET
 * request with the code, user id and package name, and stores the first reply line in the shared
 * Config.m_strServerText. The worker then posts message 0 to m_mainHandler, which runs ParseCode
 * on the main thread and closes the activity if the request succeeded. Errors go through
 * ShowError, which posts message 2 so the text is shown as a Toast on the main thread.
 */
package com.syvalio.android.request;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.syvalio.android.tools.MLog;
import com.syvalio.android.usersim.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class GiftActivity extends Activity {

	    /**
	     * Result code for a completed request; the handler compares m_resCheckCode with it, and
	     * ShowError uses it as a case label.
	     */
	    final public int SUCCESS = 0;
	    final public int FAILD = 1;

	    /**
	     * Kept as a field so every failure path after the connection opens can disconnect it.
	     */
	    HttpURLConnection m_urlConnection = null;
	    URL url = null;
 	/**
 	 * Non-null while a request is running; sendActiveCode starts nothing until the worker resets
 	 * it.
 	 */
 	Thread m_threadConnect   = null;
	    ImageButton mBtnOk;
	    ImageButton mBtnCancel;
	    EditText    m_ctlEdit;

	    // 0: 兑换码检查完成; 2: 显示提示信息
	    Handler m_mainHandler = new Handler(Looper.getMainLooper()) {

	        @Override
	        public void handleMessage(Message msg) {
	            // Only a zero result parses the reply and closes the activity; on any negative
	            // code the activity stays open so the user can try again.
	            if (msg.what == 0) {
	                if (m_resCheckCode == SUCCESS) {
	                    ParseCode();
	                    finish();
	                }
	            }
	            else if (msg.what == 2) {
	                // The text was chosen by ShowError from the status code.
	                String strMsg = (String) msg.obj;
	                ShowError_imp(strMsg);
	            }
	            super.handleMessage(msg);
	        }
	    };

	    final void ShowError_imp(String strMsg) {
	        Toast.makeText(TWGiftHelper.m_instance.m_activity, strMsg, Toast.LENGTH_SHORT).show();
	    }

	    /**
	     * Runs on the worker thread and returns 0 on success or a negative code: -2 when the
	     * connection can't be opened, -3 for a non-200 status, -4 or -5 for I/O errors while
	     * reading the status or the body, -6 for an empty code, -8 when the URL can't be built; -4
	     * and -5 report the -3 message text.
	     */
	    final int processCode(String strActiveCode) {
	        String SUrl;
	        // Cleared first so a reply left from an earlier code is never parsed for this one.
	        Config.m_strServerText = "";

	        if (!strActiveCode.equals("") && strActiveCode != null) {
	            try {
	            	
	                // Each query value is URL-encoded as UTF-8, so a code such as "A&B" is sent as
	                // "A%26B" and can't add a parameter.
	                SUrl = "http://gift-server.example:8051/" + "ActivityCode/NormalCode"+"?code="
	                        + URLEncoder.encode(strActiveCode, "UTF-8") + "&id="
	                        + URLEncoder.encode(String.valueOf(User.getID()), "UTF-8") + "&gname="
	                        + URLEncoder.encode(String.valueOf(TWGiftHelper.getPackageName()), "UTF-8");

	                MLog.debug(SUrl);
	                url = new URL(SUrl);
	            }
	            catch (MalformedURLException e1) {
	                e1.printStackTrace();
	                ShowError(-8);
	                return -8;
	            }
	            catch (UnsupportedEncodingException e1) {
	                e1.printStackTrace();
	                ShowError(-8);
	                return -8;
	            }
	            if (url == null) {
	                return -1;
	            }

	            try {
	                m_urlConnection = (HttpURLConnection) url.openConnection();
	            }
	            catch (IOException e1) {
	                e1.printStackTrace();
	                ShowError(-2);
	                return -2;
	            }

	            // 60000 ms, a 60-second limit; it must be set before getResponseCode, which is the
	            // call that connects.
	            m_urlConnection.setConnectTimeout(60000);

	            try {
	                // getResponseCode sends the request; any status other than 200 counts as
	                // failure.
	                int nCode = m_urlConnection.getResponseCode();
	                if (nCode != 200) {
	                    m_urlConnection.disconnect();
	                    ShowError(-3);
	                    return -3;
	                }
	            }
	            catch (IOException e1) {
	                e1.printStackTrace();
	                m_urlConnection.disconnect();
	                ShowError(-3);
	                return -4;
	            }

	            try {
	                InputStream inputStream = m_urlConnection.getInputStream();
	                InputStreamReader inputStreamReader = new InputStreamReader(
	                        inputStream);
	                BufferedReader reader = new BufferedReader(inputStreamReader);
	                // Only the first line of the body is read, so ParseCode sees the whole reply
	                // only when the server sends it on one line.
	                String tempLine = reader.readLine();
	                if (tempLine != null) {
	                    Config.m_strServerText += tempLine;
	                }
	                // An empty reply shows a data error but still returns 0, so the handler runs
	                // ParseCode, which returns false on empty text, and then closes the activity.
	                if (Config.m_strServerText.equals("")) {
	                    ShowError(-7);
	                }
	                inputStreamReader.close();
	            }
	            catch (IOException e1) {
	                e1.printStackTrace();
	                m_urlConnection.disconnect();
	                ShowError(-3);
	                return -5;
	            }
	            m_urlConnection.disconnect();
	            return 0;

	        }
	        else {
	            ShowError(-6);
	            return -6;
	        }

	    }

	    /**
	     * Written by the worker thread and read by the handler after message 0 arrives.
	     */
	    int m_resCheckCode  = 0;

	    final void sendActiveCode() {
	        // Clicks made while a request is still running are ignored.
	        if (m_threadConnect == null) {
	            m_threadConnect = new Thread() {
	                @Override
	                public void run() {
	                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
	                    // The EditText is read from the worker thread, not the main thread.
	                    String strActiveCode = m_ctlEdit.getText().toString();
	                    m_resCheckCode = processCode(strActiveCode);
	                    // Posted only after m_resCheckCode is set, so the handler always sees this
	                    // request's result.
	                    m_mainHandler.obtainMessage(0).sendToTarget();
	                    // Cleared so the next Ok click can start a new request.
	                    m_threadConnect = null;
	                    super.run();
	                }

	            };
	            m_threadConnect.start();
	        }
	    }

	    /*
	     * 服务器返回格式: ResultCode|ResultMsg|礼品列表(以逗号分隔)
	     * ResultCode: O(兑换码成功), A(兑换码已被使用), N(兑换码无效)
	     */
	    public boolean ParseCode() {
	    	// Returns true only when the first field is "O", a gift list is present and a goods
	    	// sender is set. For example, "O|msg|a,b" splits into ["O","msg","a,b"], shows the
	    	// success toast, sends ["a","b"] and returns true; "A|msg" shows two toasts and
	    	// returns false.
	    	boolean isSuccess = false;
	        int size = 0;

	        // Parallel arrays: index i links a result code to its toast text and to whether gifts
	        // may be sent.
	        String[] ResultCode = { "O", "A", "N" };
	        String[] ResultMsg = { "兑换码成功", "兑换码已被使用", "兑换码无效" };
	        boolean[] ResultCanUse = { true, false, false };

	        String[] ResultEndMsg = { "兑换成功", "兑换失败" };

	        if (Config.m_strServerText != null && !Config.m_strServerText.equals("")) {
	            // split takes a regex, so the bar is escaped; an unescaped "|" would match the
	            // empty string and split between every character.
	            String[] paramsSplit = Config.m_strServerText.split("\\|");
	            size = paramsSplit.length;
	            boolean usable = false;

	            // Split drops trailing empty strings, so a reply of just "|" yields zero fields
	            // and skips all parsing.
	            if (size > 0) {

	                for (int i = 0; i < ResultCode.length; i++) {
	                    if (ResultCode[i].equals(paramsSplit[0])) {

	                        Toast.makeText(TWGiftHelper.m_instance.m_activity, ResultMsg[i], Toast.LENGTH_SHORT).show();
	                        usable = ResultCanUse[i];
	                        break;
	                    }
	                }
	                // A first field that matches none of the three codes also leaves usable false
	                // and counts as a failed redemption.
	                if (usable == false) {
	                    Toast.makeText(TWGiftHelper.m_instance.m_activity, ResultEndMsg[1], Toast.LENGTH_SHORT).show();
	                    return isSuccess;
	                }

	                // The third field is optional; "O|msg" gives an empty list and shows the
	                // failure toast.
	                String[] giftList = size > 2 ? paramsSplit[2].split(",") : new String[0];
	                if (giftList.length > 0) {
	                    // With no sender set the result stays false and no failure toast is shown.
	                    if (Config.m_goodsSender != null) {
							Config.m_goodsSender.send(giftList);
							isSuccess = true;
						}
	                } else {
	                	Toast.makeText(TWGiftHelper.m_instance.m_activity, ResultEndMsg[1], Toast.LENGTH_SHORT).show();
	                }

	            }

	        }

	        return isSuccess;

	    }

	    /**
	     * Maps a status code to message text and posts it as message 2, so it can be called from
	     * the worker thread; codes not listed, such as -2, -4 and -5, show the unknown-error text.
	     */
	    public void ShowError(int statusCode) {

	        String strError;
	        switch (statusCode) {
	            case SUCCESS:
	                strError = "成功";
	                // The SUCCESS case also parses the current server reply.
	                ParseCode();

	                break;
	            case -7:
	                strError = "数据错误";
	                break;
	            case -8:
	                strError = "服务器协议错误";
	                break;
	            case -3:
	                strError = "服务器连接超时";
	                break;
	            case -6:
	                strError = "兑换码不能为空";
	                break;
	            default:
	                strError = "未知";
	        }
	        Message msgBuf = m_mainHandler.obtainMessage(2);
	        msgBuf.obj = strError;
	        msgBuf.sendToTarget();
	    }

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Resources are looked up by name at run time, so the layout "gift" and the three view
	        // ids must exist in this package; getIdentifier returns 0 for a name it can't find.
	        int layoutid = getResources().getIdentifier("gift", "layout", getPackageName());
	        int okbtn_id = getResources().getIdentifier("giftbtn_ok", "id", getPackageName());
	        int cancelbtn_id = getResources().getIdentifier("giftbtn_cancel", "id", getPackageName());
	        int edit_id = getResources().getIdentifier("editText1", "id", getPackageName());
	        
	        setContentView(layoutid);
	    
	        mBtnOk      = (ImageButton) findViewById(okbtn_id);
	        mBtnCancel  = (ImageButton) findViewById(cancelbtn_id);
	        m_ctlEdit   = (EditText) findViewById(edit_id);
	        // Ok starts the server check; Cancel closes the activity without sending anything.
	        mBtnOk.setOnClickListener(new View.OnClickListener() {
		         	@Override
		         	public void onClick(View view) {
		         		sendActiveCode();
		         	}
		         });
		         
		         mBtnCancel.setOnClickListener(new View.OnClickListener() {
		         	@Override
		         	public void onClick(View view) {
		     			finish();
		         	}
		         });
	         
	    }    

}

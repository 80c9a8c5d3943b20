/*
 * Decides on start how the game is entered. It runs GameUtility.Init to detect the SIM. A telecom
 * SIM then shows the welcome layout for two seconds on a background thread, while any other type
 * enters the game at once.
 */
package com.garlatec.purple.skymobi.baidu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garlatec.VuBillingHelper.SIM_TYPE;

public class SplashActivity extends Activity implements Runnable{
	private static Activity activity = null ;
	
	private void enterGame()
	{
		
		Log.i("MainActivityLogo:", "StartGame curtype: " + GameUtility.GetCurrSimType().toString());
		// 进入游戏界面
        Intent intent = new Intent(SplashActivity.this, Purple.class);
        startActivity(intent);
        // finish removes the splash so that Back does not return to it.
        finish();	
		
	}
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this; 
        
        Log.i("bbr--","SplashActivity is onCreate");
    	//获取SIM卡类型
        GameUtility.Init(activity);
    	//取SIM卡类型
        SIM_TYPE curSim = GameUtility.GetCurrSimType();
        	
        Log.i("bbr--","SplashActivity is in ProcessSplash, curSim=" +curSim);
		
        if ( curSim == SIM_TYPE.SIM_CHINA_MOBILE)
		{
			//直接进入游戏主界面
			enterGame();
		}
        else if ( curSim == SIM_TYPE.SIM_CHINA_TELECOM)
		{
			setContentView(R$layout.egamewelcome);
			new Thread(this).start();	
			
		}
        else
        {
			//直接进入游戏主界面
	        enterGame();
        }
    }
    
    
    public void run() {
    	try {
			Log.i("SplashActivity", ": run is ok");
			// This is a 2000 ms delay. An interrupt skips enterGame, so the game is never opened.
			Thread.sleep(2000);
			enterGame();

		} catch (InterruptedException e) {
			e.printStackTrace();
		}  
    }
    
    
}

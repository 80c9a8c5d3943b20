/*
 * Hosts the native game as a NativeActivity. The static block loads the native libraries. onCreate
 * then hands the activity to each Vu* helper and to the gift, analytics and billing SDKs, and
 * passes the data path and touch support to native code. Lifecycle callbacks forward to the
 * helpers that need them, with EgameAgent used only for a telecom SIM as recorded in
 * VuBillingHelper.curSim. System bars are hidden by a version-dependent scheme, and purchases
 * enter through doPurchase.
 */
package com.garlatec.purple.skymobi.baidu;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NativeActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.flurry.android.FlurryAgent;
import com.syvalio.android.request.TWGiftCallbackNative;
import com.syvalio.android.request.TWGiftHelper;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils.UnipayPayResultListener;
import com.garlatec.VuAdHelper;
import com.garlatec.VuAnalyticsHelper;
import com.garlatec.VuAudioHelper;
import com.garlatec.VuBillingHelper;
import com.garlatec.VuBillingHelper.SIM_TYPE;
import com.garlatec.VuCloudTuningHelper;
import com.garlatec.VuCommunityHelper;
import com.garlatec.VuExpansionFileHelper;
import com.garlatec.VuGamePadHelper;
import com.garlatec.VuGameServicesHelper;
import com.garlatec.VuHttpHelper;
import com.garlatec.VuSysHelper;
import com.garlatec.VuVideoShareHelper;

import org.fmod.FMODAudioDevice;

public class Purple extends NativeActivity implements DialogInterface.OnDismissListener
{
	/**
	 * Set at the start of onCreate and never cleared, so it holds the most recently created
	 * instance.
	 */
	static Activity instance = null;
	static String logTag = "Purple";
	// full screen, navigation hidden, bars shown only briefly on a swipe
	static final int IMMERSIVE_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	/**
	 * Runs once on class load, before any native method is called; a library that fails to load
	 * stops the class from initializing.
	 */
	static
	{
		System.loadLibrary("fmodex");
		System.loadLibrary("fmodevent");
		System.loadLibrary("Purple");		
		// Assigning the field declared further down is legal here, and that declaration has no
		// initializer, so this listener stays in place.
		unipayListener = new UnipayResultCallback();
	}
	
	// Setup OpenSL / FMOD audio device.
	private FMODAudioDevice audioDevice = new FMODAudioDevice();

	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		instance = this;
		
		Log.i("bbr--Purple","--onCreate is in");

		// > System
		VuSysHelper.getInstance().initialize(this);
		VuGamePadHelper.getInstance().initialize(this);

		// > Social
		VuCommunityHelper.getInstance().initialize(this);
		VuHttpHelper.getInstance().initialize(this);
		VuExpansionFileHelper.getInstance().initialize(this);
		VuAnalyticsHelper.getInstance().initialize(this);
		VuGameServicesHelper.getInstance().initialize(this);
		VuAdHelper.getInstance().initialize(this);
		VuVideoShareHelper.getInstance().initialize(this);
		VuCloudTuningHelper.getInstance().initialize(this);
		VuAudioHelper.getInstance().initialize(this);
		
		//> Billing
		VuBillingHelper.getInstance().onCreate(this);

		TWGiftHelper.getInstance();
		TWGiftHelper.Init(this, new TWGiftCallbackNative());
		
		//友盟
		UMGameAgent.setDebugMode( true );	
		UMGameAgent.init(this);	
		
		setInternalDataPath(getFilesDir().getAbsolutePath());

		PackageManager pm = getPackageManager();
		boolean hasTouchscreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
		setHasTouch(hasTouchscreen);

		// API 11 to 18 only dim the bars with LOW_PROFILE and leave re-hiding to DelayedUiHider.
		// API 19 and up use the sticky immersive flags with ImmersiveUiListener. Below API 11,
		// nothing is changed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View rootView = this.findViewById(android.R.id.content).getRootView();
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            rootView.setOnSystemUiVisibilityChangeListener(new DelayedUiHider(this));
		 

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
   

            View rootView = this.findViewById(android.R.id.content).getRootView();
            rootView.setSystemUiVisibility(IMMERSIVE_UI_FLAGS);

            rootView.setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(this));

        }

	}



	static UnipayPayResultListener unipayListener;
	/**
	 * The item id is not passed to PurchaseRunnable; it travels through the static mItemId, so a
	 * second call before the first runnable runs overwrites it.
	 */
	public void doPurchase(String itemId) 
	{
		Log.i("--purchase--", "Purple dopurchase itemid: " + itemId);
    	mItemId = itemId;
        runOnUiThread(new PurchaseRunnable(this));
	}

    public static String mItemId;
	
	
	@Override
	protected void onDestroy()
	{
		
		Log.i("--Purple--", "Destory start!");
		VuBillingHelper.getInstance().onDestroy();

		VuAdHelper.getInstance().onDestroy();
		VuAudioHelper.getInstance().onDestroy();
		// Handle base.
		super.onDestroy();
	}
	@Override
	protected void onPause()
	{		
		super.onPause();

		VuAdHelper.getInstance().onPause();
		VuAudioHelper.getInstance().onPause();
		// EgameAgent is paused only for a telecom SIM, and onResume uses the same test, so the
		// calls stay paired while curSim is unchanged.
		if( VuBillingHelper.curSim == SIM_TYPE.SIM_CHINA_TELECOM)
		{
			EgameAgent.onPause(this);
		}
		
		UMGameAgent.onPause(this);
		
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		
		VuAdHelper.getInstance().onResume();
		VuAudioHelper.getInstance().onResume();
		if( VuBillingHelper.curSim == SIM_TYPE.SIM_CHINA_TELECOM)
		{
			EgameAgent.onResume(this);
		}
		
		UMGameAgent.onResume(this);
		
	}
	
	@Override
	protected void onStart()
	{
		
		super.onStart();
		
		// The FMOD device runs only between onStart and onStop, so audio stops whenever the
		// activity is no longer visible.
		audioDevice.start();

		VuGameServicesHelper.getInstance().onStart();

        //调用Flurry
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		
	}
	@Override
	protected void onStop()
	{
		
		audioDevice.stop();
		
		VuGameServicesHelper.getInstance().onStop();

		FlurryAgent.onEndSession(this);

		
		super.onStop();
	}
	public static native void setInternalDataPath(String path);
	public static native void setHasTouch(boolean hasTouch);

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.i(logTag, "onWindowFocusChanged()");
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the immersive flags each time the window regains focus on API 19 and up,
        // because dialogs or switching apps can bring the bars back.
        if(hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            View rootView = this.findViewById(android.R.id.content).getRootView();
            rootView.setSystemUiVisibility(IMMERSIVE_UI_FLAGS);
        }
    }

	/**
	 * Forwards every result to billing, game services and ads in that order; each helper receives
	 * all results regardless of requestCode.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		VuBillingHelper.getInstance().onActivityResult(requestCode, resultCode, data);
		VuGameServicesHelper.getInstance().onActivityResult(requestCode, resultCode, data);
		VuAdHelper.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	// 游戏更多精彩界面
	public void doOpenMoreGame() {
		Uri uri = Uri.parse("http://wapgame.189.cn");

		// startActivity throws ActivityNotFoundException if no app can view the URI.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);

	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
	}
	
}

/*
 * Serves as the process-wide ad entry point with no ad network behind it. Lifecycle and show calls
 * only write an info log under the "Ad" tag, and every readiness check returns false, so callers
 * never see an ad as available.
 */
package com.garlatec;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class VuAdHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    static private VuAdHelper instance = new VuAdHelper();
    private Activity activity = null;

    static public VuAdHelper getInstance() { return instance; }

    public void onPause() { debugLog("onPause()"); }

    public void onResume() { debugLog("onResume()"); }

    public void onDestroy() { debugLog("onDestroy()"); }

    public void initialize(Activity a) { activity = a; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void checkForAds() { debugLog("checkForAds()"); }

    public void showInterstitial() { debugLog("showInterstitial()"); }

    public boolean isReadyInterstitial() { return false; }

    public void showIncentivized() { debugLog("showIncentivized()"); }

    public boolean isReadyIncentivized() { return false; }

    public void showReward() { debugLog("showReward()"); }

    public boolean isReadyReward() { return false; }

    protected void debugLog(String s) { Log.i("Ad", s); }
}

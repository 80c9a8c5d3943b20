/*
 * Serves as a singleton audio facade that reports Dolby audio processing as unsupported and
 * disabled. The enable setter ignores its argument, and lifecycle calls only log under the "Audio"
 * tag.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

public class VuAudioHelper {
    static private VuAudioHelper instance = new VuAudioHelper();
    private Activity activity = null;

    static public VuAudioHelper getInstance() { return instance; }

    public void onPause() { debugLog("onPause()"); }

    public void onResume() { debugLog("onResume()"); }

    public void onDestroy() { debugLog("onDestroy()"); }

    public void initialize(Activity a) { activity = a; }

    public boolean isDolbyAudioProcessingSupported() { return false; }

    /**
     * Stays false even after setDolbyAudioProcessingEnabled(true), because the setter stores
     * nothing.
     */
    public boolean isDolbyAudioProcessingEnabled() { return false; }

    public void setDolbyAudioProcessingEnabled(boolean enable) { }

    protected void debugLog(String s) { Log.i("Audio", s); }
}

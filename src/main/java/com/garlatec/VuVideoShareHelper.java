/*
 * Serves as a singleton video recording and sharing facade that reports itself as unsupported.
 * Drawing, recording, sharing and pause calls do nothing, and initialize only stores the activity.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

public class VuVideoShareHelper {
    static private VuVideoShareHelper instance = new VuVideoShareHelper();
    private Activity activity = null;

    static public VuVideoShareHelper getInstance() { return instance; }

    public void pause() { }

    public void resume() { }

    public void initialize(Activity a) { activity = a; }

    public boolean isSupported() { return false; }

    public void beginDraw() { }

    public void endDraw() { }

    public void startRecording() { }

    public void stopRecording() { }

    public void showShareUI() { }

    public void showWatchUI() { }

    protected void debugLog(String s) { Log.i("VideoShare", s); }
}

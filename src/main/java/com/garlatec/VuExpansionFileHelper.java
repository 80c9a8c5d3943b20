/*
 * Serves as a singleton expansion-file facade with no download or file access behind it.
 * startDownload reports failure to native code at once, and the file calls report failure or zero
 * bytes.
 */
package com.garlatec;

import android.app.Activity;
import android.util.Log;

public class VuExpansionFileHelper {
    static private VuExpansionFileHelper instance = new VuExpansionFileHelper();
    private Activity activity = null;

    static public VuExpansionFileHelper getInstance() { return instance; }

    static native public void onDownloadResult(String result);

    static native public void onDownloadProgress(long total, long downloaded);

    public void initialize(Activity a) { activity = a; }

    /**
     * The result callback runs synchronously on the calling thread, before startDownload returns.
     */
    public void startDownload() {
        // expansion file download is unsupported
        onDownloadResult("ExpansionFail_Unknown");
    }

    public boolean openFile() { return false; }

    /**
     * Reports zero bytes read and leaves the buffer untouched.
     */
    public int readFile(byte buffer[]) { return 0; }

    public boolean seekFile(int offset) { return false; }

    public void closeFile() { }

    protected void debugLog(String s) { Log.i("ExpansionFile", s); }
}

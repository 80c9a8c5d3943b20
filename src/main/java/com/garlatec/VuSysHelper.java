/*
 * Supplies the device id, app version and touch support, and shows toasts and fatal error dialogs
 * on the UI thread. initialize must run first, because it stores the activity that every other
 * call, and every runnable posted from here, depends on.
 */
package com.garlatec;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings.Secure;

public class VuSysHelper {
    static private VuSysHelper instance = new VuSysHelper();

    /**
     * Package-visible so ToastRunnable, ErrorDialogRunnable and FinishOnClickListener can use it.
     */
    Activity activity = null;

    private String deviceId = "";
    private String version = "n/a";

    static public VuSysHelper getInstance() { return instance; }

    public String getDeviceId() { return deviceId; };

    public String getVersion() { return version; };

    public boolean hasTouch() {
        PackageManager pm = activity.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    public void initialize(Activity a) {
        activity = a;

        deviceId = Secure.getString(activity.getContentResolver(), Secure.ANDROID_ID);

        // If the package lookup fails, version keeps its default.
        try {
            version = activity.getPackageManager().getPackageInfo(
                                 activity.getPackageName(), 0).versionName;
        } catch (Exception e) { }
    }

    public void showToast(String s) {
        activity.runOnUiThread(new ToastRunnable(this, s));
    }

    public void handleError(String message) {
        activity.runOnUiThread(new ErrorDialogRunnable(this, message));
    }
}

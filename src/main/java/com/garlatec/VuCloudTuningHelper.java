/*
 * Serves as a singleton stub for remote game configuration: no configuration is ever reported as
 * received, and every lookup by name returns an empty value.
 */
package com.garlatec;

import android.app.Activity;

public class VuCloudTuningHelper {
    static private VuCloudTuningHelper instance = new VuCloudTuningHelper();

    static public VuCloudTuningHelper getInstance() { return instance; }

    public void initialize(Activity activity) { }

    public String getGameConfigurationValue(String name) { return ""; }

    public boolean wasGameConfigurationReceived() { return false; }
}

/*
 * Answers whether an input device id is currently attached, by scanning the ids the system
 * reports.
 */
package com.garlatec;

import android.app.Activity;
import android.view.InputDevice;

public class VuGamePadHelper {
    static private VuGamePadHelper instance = new VuGamePadHelper();
    private Activity activity = null;

    static public VuGamePadHelper getInstance() { return instance; }

    public void initialize(Activity a) { activity = a; }

    public boolean isDeviceConnected(int deviceID) {
        boolean connected = false;
        // Each iteration queries the id list again. Example: with ids 2 and 5 and a deviceID of 5,
        // the match comes at i equal to 1; an unknown id returns false.
        for (int i = 0; i < InputDevice.getDeviceIds().length; i++) {
            if (InputDevice.getDeviceIds()[i] == deviceID) {
                connected = true;
                break;
            }
        }
        return connected;
    }
}

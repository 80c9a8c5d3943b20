/*
 * Eagerly created singleton that stores the activity passed to initialize, replacing any earlier
 * one.
 */
package com.garlatec;

import android.app.Activity;

public class VuCommunityHelper {
    static private VuCommunityHelper instance = new VuCommunityHelper();
    private Activity activity = null;

    static public VuCommunityHelper getInstance() { return instance; }

    public void initialize(Activity a) { activity = a; }
}

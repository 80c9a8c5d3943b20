/*
 * Serves as a singleton analytics facade whose calls are all no-ops. initialize only stores the
 * activity; events, variables, level and currency are accepted and discarded without logging.
 */
package com.garlatec;

import android.app.Activity;

public class VuAnalyticsHelper {
    /**
     * Created at class load, so getInstance works even before initialize.
     */
    static private VuAnalyticsHelper instance =  new VuAnalyticsHelper();
    private Activity activity = null;

    static public VuAnalyticsHelper getInstance() { return instance; }

    public void initialize(Activity a) { activity = a; }

	public void startVariables() { }

    public void displayNotifications() { }

    public void logEvent(String eventId, String eventLabel, String eventTrack) { }

    public void addIntVariable(String eventId, int eventValue) { }

    public void addFloatVariable(String eventId, float eventValue) { }

    public void setLevel(int level) { }

    public void setCurrency(int level, int currency) { }
}

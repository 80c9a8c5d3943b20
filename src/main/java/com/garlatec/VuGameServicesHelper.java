/*
 * Serves as a singleton game-services facade with no backing service. The native methods are
 * callbacks into native code for sign-in, achievements and friends, and only onSignInFailure is
 * ever invoked here, from startSignIn. Scores, achievements, sign-out and lifecycle calls are
 * accepted and ignored.
 */
package com.garlatec;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class VuGameServicesHelper {
    static private VuGameServicesHelper instance = new VuGameServicesHelper();
    private Activity activity = null;

    /**
     * Implemented in native code through JNI.
     */
    native static public void onSignInSuccess(String userId, String userName);

    native static public void onAchievementState(String gameID, boolean unlocked);

    native static public void onSignInFailure();

    native static public void onSignOut();

    native static public void addFriend(String id, String name);

    native static public void finalizeFriends();

    static public VuGameServicesHelper getInstance() { return instance; }

    public void onStart() { }

    public void onStop() { }

    public void initialize(Activity a) { activity = a; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    // game services are not available, so sign-in always fails
    public void startSignIn() { onSignInFailure(); }

    public void startSignOut() { }

    public void submitScore(String gameId, int score) { }

    public void unlockAchievement(String gameId) { }

    public void showAchievements() { }

    protected void debugLog(String s) { Log.i("GameServices", s); }
}

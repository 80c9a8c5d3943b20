/*
 * Lets native code run HTTP requests in steps. openConnection creates the connection,
 * setRequestProperty and setTimeoutMS configure it, and sendRequest hands it to an
 * HttpRequestTask. The results come back through the three native callbacks, tagged with the
 * caller's request id. initialize must run first so that sendRequest has an activity.
 */
package com.garlatec;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;

public class VuHttpHelper {
    static private VuHttpHelper instance = new VuHttpHelper();
    private Activity activity = null;

    static public VuHttpHelper getInstance() { return instance; }

    native static public void onSuccess(int requestID);
    native static public void onFailure(int requestID);
    native static public void onDataReceived(int requestID, byte[] data, int length);

    public void initialize(Activity a) { activity = a; }

    public HttpURLConnection openConnection(String url) {
        HttpURLConnection urlConnection = null;
        try {
            URL urlObject = new URL(url);
            urlConnection = (HttpURLConnection)urlObject.openConnection();
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
        } catch (Exception e) {
            urlConnection = null;
        }
        return urlConnection;
    }

    public void setRequestProperty(HttpURLConnection urlConnection, String key, String value) {
        // Must be called before sendRequest, because headers cannot be changed once the connection
        // is connected.
        urlConnection.setRequestProperty(key, value);
    }

    public void setTimeoutMS(HttpURLConnection urlConnection, int timeout) {
        // The timeout is in milliseconds and applies to both connect and read; zero means no
        // timeout.
        urlConnection.setConnectTimeout(timeout);
        urlConnection.setReadTimeout(timeout);
    }

    public void sendRequest(HttpURLConnection urlConnection, String verb, byte[] body, int requestID) {
        // Returns at once, and completion is reported later through onSuccess or onFailure.
        activity.runOnUiThread(
			new HttpRequestRunnable(this, urlConnection, verb, body, requestID));
    }
}

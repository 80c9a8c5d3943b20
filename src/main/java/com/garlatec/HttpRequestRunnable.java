/*
 * Carries one request from VuHttpHelper.sendRequest onto the UI thread, where it creates and
 * starts an HttpRequestTask, since an AsyncTask must be executed from the main thread.
 */
package com.garlatec;

import java.net.HttpURLConnection;

final class HttpRequestRunnable implements Runnable {
    final VuHttpHelper helper;
    final HttpURLConnection connection;
    final String method;
    final byte[] body;
    final int requestId;

    HttpRequestRunnable(VuHttpHelper helper, HttpURLConnection connection, String method, byte body[], int requestId) {
        this.helper = helper;
        this.connection = connection;
        this.method = method;
        this.body = body;
        this.requestId = requestId;
    }

    public final void run() {
        // Builds a new task on every run because an AsyncTask instance can be executed only once.
        new HttpRequestTask(helper, connection, method, body, requestId).execute();
    }
}

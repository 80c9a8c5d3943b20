/*
 * Performs one HTTP request off the UI thread and streams the response to native code in chunks.
 * doInBackground sends the optional body and reads the response into a reused 4096-byte buffer,
 * passing each full buffer and the final remainder to onDataReceived. onPostExecute then reports
 * onSuccess or onFailure on the UI thread, always after all data callbacks.
 */
package com.garlatec;

import android.os.AsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class HttpRequestTask extends AsyncTask<Void, Void, Boolean>
{
    final VuHttpHelper helper;
    private HttpURLConnection connection;
    private String method;
    private byte body[];
    private int requestId;

    public HttpRequestTask(VuHttpHelper helper, HttpURLConnection connection, String method, byte body[], int requestId)
    {
        this.helper = helper;
        this.connection = connection;
        this.method = method;
        this.body = body;
        this.requestId = requestId;
    }

    private Boolean doRequest()
    {
        Boolean result = false;
        try
        {
            connection.setRequestMethod(method);
            // A null body throws here and is reported as failure, while an empty array simply
            // sends no body.
            if(body.length > 0)
            {
                connection.setDoOutput(true);
                OutputStream outputstream = connection.getOutputStream();
                outputstream.write(body, 0, body.length);
                outputstream.flush();
                outputstream.close();
            }
            InputStream inputstream = connection.getInputStream();
            byte readBuffer[] = new byte[4096];
            int readOffset = 0;
            do
            {
                // Reads only into the unused tail of the buffer, so a full buffer is handed off
                // before any more is read.
                int bytesRead = inputstream.read(readBuffer, readOffset, readBuffer.length - readOffset);
                if(bytesRead == -1)
                {
                    // Example: a 10000-byte response is delivered as 4096, 4096, then 1808 bytes.
                    if(readOffset > 0)
                        VuHttpHelper.onDataReceived(requestId, readBuffer, readOffset);
                    // Integer division accepts only 200 through 299 as success; error statuses
                    // usually make getInputStream throw first, which ends in the catch.
                    if(connection.getResponseCode() / 100 == 2)
                        result = true;
                    return result;
                }
                readOffset += bytesRead;
                if(readOffset == readBuffer.length)
                {
                    // The same array is overwritten by the next read once this callback returns.
                    VuHttpHelper.onDataReceived(requestId, readBuffer, readOffset);
                    readOffset = 0;
                }
            } while(true);
        }
        catch(Exception e)
        {
            // any failure is reported as an unsuccessful request
        }
        finally
        {
            // Runs on every path, including the return from inside the read loop.
            if(connection != null)
                connection.disconnect();
        }
        return result;
    }

    protected final Boolean doInBackground(Void... params)
    {
        return doRequest();
    }

    protected final void onPostExecute(Boolean result)
    {
        if (result) {
            VuHttpHelper.onSuccess(requestId);
        } else {
            VuHttpHelper.onFailure(requestId);
        }
    }
}

package com.garlatec;

import android.os.AsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class HttpRequestTask extends AsyncTask
{
    final VuHttpHelper helper;
    private HttpURLConnection connection;
    private String method;
    private byte body[];
    private int requestId;

    public HttpRequestTask(VuHttpHelper helper, HttpURLConnection conn, String meth, byte b[], int id)
    {
        this.helper = helper;
        connection = null;
        method = null;
        body = null;
        connection = conn;
        method = meth;
        body = b;
        requestId = id;
    }

    private Boolean doRequest()
    {
        Boolean result = Boolean.valueOf(false);
        try
        {
            connection.setRequestMethod(method);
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
                int bytesRead = inputstream.read(readBuffer, readOffset, readBuffer.length - readOffset);
                if(bytesRead == -1)
                {
                    if(readOffset > 0)
                        VuHttpHelper.onDataReceived(requestId, readBuffer, readOffset);
                    if(connection.getResponseCode() / 100 == 2)
                        result = Boolean.valueOf(true);
                    return result;
                }
                readOffset += bytesRead;
                if(readOffset == readBuffer.length)
                {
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
            if(connection != null)
                connection.disconnect();
        }
        return result;
    }

    protected final Object doInBackground(Object aobj[])
    {
        return doRequest();
    }

    protected final void onPostExecute(Object result)
    {
        if ((Boolean) result) {
            VuHttpHelper.onSuccess(requestId);
        } else {
            VuHttpHelper.onFailure(requestId);
        }
    }
}

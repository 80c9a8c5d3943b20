/*
 * Holds text content for a record that also carries the date and time fields inherited from o. The
 * content is either given directly or built from a throwable's stack trace. It is read from and
 * written to the JSON keys "date", "time" and "context", so b(JSONObject) writes exactly the keys
 * that a(JSONObject) reads.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class d extends o implements h {
    public String a;
    private final String b = "context";

    public d() {
    }

    public d(String content) {
        this.a = content;
    }

    public d(Throwable error) {
        this.a = a(error);
    }

    /**
     * Prints the error's stack trace, then the trace of each cause in turn, into one string;
     * returns null when error is null or when writing fails.
     */
    private static String a(Throwable error) {
        String stackTrace = null;
        if(error != null) {
            try {
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                error.printStackTrace(printWriter);
                error = error.getCause();

                while(error != null) {
                    error.printStackTrace(printWriter);
                    error = error.getCause();
                }

                stackTrace = writer.toString();
                printWriter.close();
                writer.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return stackTrace;
    }

    @Override
    public void a(JSONObject json) {
        if(json != null) {
            // getString throws on a missing key; the catch keeps fields already read and leaves
            // the later ones at their old values.
            try {
                this.g_2 = json.getString("date");
                this.h_2 = json.getString("time");
                this.a = json.getString("context");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public boolean a() {
        // A null content fails validation before the parent's checks run.
        if(this.a == null) {
            Log.b("MobclickAgent", "mContent is not initialized");
            return false;
        } else {
            return super.a();
        }
    }

    @Override
    public void b(JSONObject json) throws JSONException {
        json.put("date", this.g_2);
        json.put("time", this.h_2);
        json.put("context", this.a);
    }
}

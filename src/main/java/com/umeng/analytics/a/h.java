package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

// a record that reads and writes itself as JSON
public interface h {
    void a(JSONObject json) throws JSONException;

    boolean a();

    void b(JSONObject json) throws JSONException;
}

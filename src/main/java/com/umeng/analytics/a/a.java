package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

// an entry of b's list: its date and time
public class a extends o implements h {
    @Override
    public void a(JSONObject json) throws JSONException {
        this.g_2 = json.getString("date");
        this.h_2 = json.getString("time");
    }

    @Override
    public void b(JSONObject json) throws JSONException {
        json.put("date", this.g_2);
        json.put("time", this.h_2);
    }
}

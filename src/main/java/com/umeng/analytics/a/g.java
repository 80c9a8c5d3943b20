/*
 * JSON object that fills itself at construction by passing itself to the b method of the payload's
 * H field.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

final class g extends JSONObject {
    final f a;

    g(f payload) throws JSONException {
        this.a = payload;
        this.a.H.b(this);
    }
}

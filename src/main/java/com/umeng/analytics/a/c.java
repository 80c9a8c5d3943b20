/*
 * JSON object built from a b and an a; it keeps both and writes the entry's date and time into
 * itself on construction.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

final class c extends JSONObject {
    final b a;
    final a b;

    c(b list, a entry) throws JSONException {
        this.a = list;
        this.b = entry;
        entry.b(this);
    }
}

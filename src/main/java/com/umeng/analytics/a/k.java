/*
 * JSON object filled at construction by the item's b(JSONObject), keeping the report and item it
 * was built from.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

final class k extends JSONObject {
    final j b;
    final h a;

    k(j report, h item) throws JSONException {
        this.b = report;
        this.a = item;
        item.b(this);
    }
}

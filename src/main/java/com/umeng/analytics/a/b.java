/*
 * Holds a string key and a list of entries of type a, read from and written as a JSON object whose
 * value under the key is an array. A JSON object with one entry per list element is built for each
 * entry when writing, and a() checks that every entry passes its own a().
 */
package com.umeng.analytics.a;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b implements h {
    public String a;
    public ArrayList<a> b = new ArrayList<a>();

    public b() {
    }

    public b(String key, a item) {
        this.a = key;
        this.b.add(item);
    }

    /**
     * Appends the other group's entries and keeps this group's key.
     */
    public void a(b another) {
        this.b.addAll(another.b);
    }

    @Override
    public void a(JSONObject json) throws JSONException {
        if(json != null) {
            if(json.length() != 0) {
                // The key is taken from the first key the object's iterator returns; an empty
                // object leaves any earlier key in place.
                this.a = (String)json.keys().next();
            }

            if(this.a != null) {
                // getJSONArray throws JSONException if the value under the key is missing or is
                // not an array.
                JSONArray jarray = json.getJSONArray(this.a);

                for(int i = 0; i < jarray.length(); ++i) {
                    a e = new a();
                    e.a(jarray.getJSONObject(i));
                    this.b.add(e);
                }

            }
        }
    }

    @Override
    public boolean a() {
        // Returns true only when the key is set, the list is non-empty and every entry's a()
        // returns true; the loop returns false at the first entry that fails.
        if(this.a != null && this.b.size() != 0) {
            Iterator<a> iterator = this.b.iterator();

            a entry;
            do {
                if(!iterator.hasNext()) {
                    return true;
                }

                entry = iterator.next();
            } while(entry.a());

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void b(JSONObject json) throws JSONException {
        JSONArray jarray = new JSONArray();
        Iterator<a> iterator = this.b.iterator();

        while(iterator.hasNext()) {
            a e = iterator.next();
            // Each entry is wrapped in a c built with this group and the entry.
            jarray.put(new c(this, e));
        }

        // Writes the array under the key; with a null key, JSONObject.put throws JSONException.
        json.put(this.a, jarray);
    }
}

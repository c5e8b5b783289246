// Stand-in for Pangle SDK internal class InvalidationTracker (bridge): builds the JSON text of a message handed to the page.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class InvalidationTracker {
    private static final InvalidationTracker INSTANCE = new InvalidationTracker();
    private final JSONObject json = new JSONObject();

    public static InvalidationTracker getInstance() {
        return INSTANCE;
    }

    public InvalidationTracker newBuilder(String key, String value) {
        return new InvalidationTracker().setField(key, value);
    }

    public InvalidationTracker setField(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // a null key leaves the message as it is
        }
        return this;
    }

    public String build() {
        return json.toString();
    }
}

// Stand-in for com.ralnevan.insight.entity.Entity (crash SDK internal): one "ensure" (caught exception) report as
// JSON, queued for the local report file.
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class Entity {
    private final JSONObject json = new JSONObject();

    public static Entity create(StackTraceElement element, String stack, String type, String threadName, boolean launch,
                                String processName, String customStack) {
        Entity entity = new Entity();
        entity.put("element", String.valueOf(element));
        entity.put("stack", stack);
        entity.put("type", type);
        entity.put("thread", threadName);
        entity.put("launch", launch);
        entity.put("process", processName);
        entity.put("custom_stack", customStack);
        return entity;
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}

// Stand-in for com.ralnevan.insight.entity.Entity (ironSource SDK internal).
package com.ralnevan.insight.entity;

import org.json.JSONObject;

public class Entity {
    public Object getJson() {
        return null;
    }
    public void put(String s, JSONObject jSONObject) {
    }
    public static Entity create(StackTraceElement stackTraceElement, String s, String s2, String s3, boolean b, String s4, String s5) {
        return null;
    }
}

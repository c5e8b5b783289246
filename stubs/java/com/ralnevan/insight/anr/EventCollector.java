// Stand-in for com.ralnevan.insight.anr.EventCollector (ironSource SDK internal).
package com.ralnevan.insight.anr;

import org.json.JSONArray;

public class EventCollector {
    public static EventCollector getInstance() {
        return null;
    }
    public JSONArray getEvents() {
        return null;
    }
    public Object getSnapshot(long l) {
        return null;
    }
}

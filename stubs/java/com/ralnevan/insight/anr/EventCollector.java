// Stand-in for com.ralnevan.insight.anr.EventCollector (crash SDK internal).
package com.ralnevan.insight.anr;

import com.ralnevan.insight.entity.CrashEntity;
import org.json.JSONArray;

public class EventCollector {
    private static final EventCollector INSTANCE = new EventCollector();

    public static EventCollector getInstance() {
        return INSTANCE;
    }

    public JSONArray getEvents() {
        return new JSONArray();
    }

    public CrashEntity getSnapshot(long l) {
        return null;
    }
}

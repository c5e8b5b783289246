// Stand-in for com.ralnevan.insight.anr.MessageMonitor (crash SDK internal).
package com.ralnevan.insight.anr;

import com.ralnevan.insight.entity.CrashEntity;
import org.json.JSONArray;

public class MessageMonitor {
    private static final MessageMonitor INSTANCE = new MessageMonitor();

    public static MessageMonitor getInstance() {
        return INSTANCE;
    }

    public JSONArray getRecentMessages() {
        return new JSONArray();
    }

    public CrashEntity snapshot(long l) {
        return null;
    }
}

// Stand-in for com.ralnevan.insight.anr.MessageMonitor (ironSource SDK internal).
package com.ralnevan.insight.anr;

import org.json.JSONArray;

public class MessageMonitor {
    public static MessageMonitor getInstance() {
        return null;
    }
    public JSONArray getRecentMessages() {
        return null;
    }
    public Object snapshot(long l) {
        return null;
    }
}

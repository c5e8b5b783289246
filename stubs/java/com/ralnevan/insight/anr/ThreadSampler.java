// Stand-in for com.ralnevan.insight.anr.ThreadSampler (ironSource SDK internal).
package com.ralnevan.insight.anr;

import org.json.JSONArray;

public class ThreadSampler {
    public static ThreadSampler getInstance() {
        return null;
    }
    public JSONArray getThreadList() {
        return null;
    }
    public Object snapshot(long l) {
        return null;
    }
}

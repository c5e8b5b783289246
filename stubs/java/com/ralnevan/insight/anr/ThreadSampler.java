// Stand-in for com.ralnevan.insight.anr.ThreadSampler (crash SDK internal).
package com.ralnevan.insight.anr;

import com.ralnevan.insight.entity.CrashEntity;
import org.json.JSONArray;

public class ThreadSampler {
    private static final ThreadSampler INSTANCE = new ThreadSampler();

    public static ThreadSampler getInstance() {
        return INSTANCE;
    }

    public JSONArray getThreadList() {
        return new JSONArray();
    }

    public CrashEntity snapshot(long l) {
        return null;
    }
}

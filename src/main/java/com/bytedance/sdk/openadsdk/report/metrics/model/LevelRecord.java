/*
 * Stores an id, a level and a timestamp and writes these three values into a JSON object. The
 * values can be set through setters or directly through the public fields. Start time and duration
 * also have setters.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class LevelRecord implements JsonWritable {

    /**
     * These fields are public, so callers may bypass the setters; writeJson reads whatever the
     * fields hold when it is called.
     */
    public long id;
    public int level;
    public long timestamp;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // Writes id, level and timestamp in that order; a failure is printed and earlier entries
        // stay in the object.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), id);
            object.put(AppUtils.decodeBase64Utf8(""), level);
            object.put(AppUtils.decodeBase64Utf8(""), timestamp);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

/*
 * A tagged timing record with start, end and duration in milliseconds, written into a JSON object.
 * All four values come from setters; none is derived from another.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class TimedRecord implements JsonWritable {

    private String tag;
    private long startMs;
    private long endMs;
    /**
     * Set separately and never computed: with start 1000 and end 1500 but no setDurationMs call,
     * the duration written is 0.
     */
    private long durationMs;

    public void setStartMs(long startMs) {
        this.startMs = startMs;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // Under Android's org.json, a null tag removes that key, so only the three timing
            // values appear.
            object.put(AppUtils.decodeBase64Utf8(""), tag);
            object.put(AppUtils.decodeBase64Utf8(""), startMs);
            object.put(AppUtils.decodeBase64Utf8(""), endMs);
            object.put(AppUtils.decodeBase64Utf8(""), durationMs);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setEndMs(long endMs) {
        this.endMs = endMs;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }
}

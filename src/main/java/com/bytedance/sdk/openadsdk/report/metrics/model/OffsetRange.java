/*
 * Describes a range by offset and length and writes both into a JSON object. Start time and
 * duration can also be set. Unset longs default to 0, so a range with no setters called writes
 * offset 0 and length 0.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class OffsetRange implements JsonWritable {

    private long offset;
    private long length;

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // On any exception the trace is printed and the offset entry, if it was already put,
        // remains in the object.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), offset);
            object.put(AppUtils.decodeBase64Utf8(""), length);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setLength(long length) {
        this.length = length;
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

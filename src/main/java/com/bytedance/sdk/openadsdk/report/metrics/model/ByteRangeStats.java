/*
 * Records a byte range as first and last byte together with a retry count, and writes these three
 * values into a caller-supplied JSON object. Start time, duration and play count can be set on the
 * same instance as well.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class ByteRangeStats implements JsonWritable {

    private long firstByte;
    private long lastByte;
    /**
     * Starts at 0, so a record whose retry count is never set writes 0.
     */
    private int retryCount = 0;

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setFirstByte(long firstByte) {
        this.firstByte = firstByte;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // The three puts run in order; if one throws, the trace is printed and the entries already
        // put remain in the object.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), firstByte);
            object.put(AppUtils.decodeBase64Utf8(""), lastByte);
            object.put(AppUtils.decodeBase64Utf8(""), retryCount);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setLastByte(long lastByte) {
        this.lastByte = lastByte;
    }

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private int playCount;

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
}

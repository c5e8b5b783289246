/*
 * Counts bytes read and bytes written and writes both counts into a JSON object. Start time and
 * duration can also be set on the record. Counts never set default to 0.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class ReadWriteStats implements JsonWritable {

    private long readBytes;
    private long writtenBytes;

    public void setReadBytes(long readBytes) {
        this.readBytes = readBytes;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // A thrown exception is printed rather than propagated, so the caller gets no signal that
        // the write was partial.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), readBytes);
            object.put(AppUtils.decodeBase64Utf8(""), writtenBytes);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setWrittenBytes(long writtenBytes) {
        this.writtenBytes = writtenBytes;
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

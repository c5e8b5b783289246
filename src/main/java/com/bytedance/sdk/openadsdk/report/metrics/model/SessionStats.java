/*
 * Session counters made up of start and end time, page count and error count, written into a JSON
 * object. Duration, buffer count and buffer time have their own setters.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class SessionStats implements JsonWritable {

    private long startTime;
    private long endTime;
    private int pageCount;
    private int errorCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // Start and end times are written as given; no duration is computed from them here. For
        // example, start 1000 and end 4000 write those two numbers, not 3000.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), startTime);
            object.put(AppUtils.decodeBase64Utf8(""), endTime);
            object.put(AppUtils.decodeBase64Utf8(""), pageCount);
            object.put(AppUtils.decodeBase64Utf8(""), errorCount);
        } catch (Throwable throwable) {
            // Failures are printed and swallowed; entries already put stay in the object.
            throwable.printStackTrace();
        }
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private int bufferCount;

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    private long bufferTime;

    public void setBufferTime(long bufferTime) {
        this.bufferTime = bufferTime;
    }
}

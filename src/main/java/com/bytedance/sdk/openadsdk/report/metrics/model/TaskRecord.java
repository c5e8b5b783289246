/*
 * Tracks one task's begin and finish times, status, retry count and message, and writes these five
 * values into a JSON object. Start time, duration, error code and error message have separate
 * setters. Integer and long fields default to 0 until set.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class TaskRecord implements JsonWritable {

    private long beginTime;
    private long finishTime;
    private int status;
    private int retries;
    private String message;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // Writes beginTime, finishTime, status, retries and message in that order.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), beginTime);
            object.put(AppUtils.decodeBase64Utf8(""), finishTime);
            object.put(AppUtils.decodeBase64Utf8(""), status);
            object.put(AppUtils.decodeBase64Utf8(""), retries);
            // Under Android's org.json, a null message removes its key instead of writing JSON
            // null.
            object.put(AppUtils.decodeBase64Utf8(""), message);
        } catch (Throwable throwable) {
            // An exception is printed, not rethrown; the keys put before the failing one remain.
            throwable.printStackTrace();
        }
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

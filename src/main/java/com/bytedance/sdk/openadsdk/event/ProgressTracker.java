/*
 * Records when progress first reaches its start, one quarter, half, three quarters and completion,
 * and writes those times into JSON. onProgress maps a progress fraction onto the set-once setters,
 * so each mark keeps the first time it was reached; fillJson and toJson then write the marks in
 * order. A mark that is zero or negative counts as unset, so a later setter call may still fill
 * it.
 */
package com.bytedance.sdk.openadsdk.event;

import org.json.JSONObject;

import app.util.AppUtils;

public class ProgressTracker {
    /**
     * All five marks start at 0, which fillJson and the setters both read as not yet reached.
     */
    private long startTime;
    private long firstQuartileTime;
    private long midpointTime;
    private long thirdQuartileTime;
    private long completeTime;

    // Each later mark is only written when all earlier marks are set.
    public JSONObject fillJson(JSONObject json) {
        // If a put throws, the catch returns the object with only the marks written before the
        // failure.
        try {
            if (json == null) {
                json = new JSONObject();
            }
            long start = this.startTime;
            if (start > 0) {
                json.put(AppUtils.decodeBase64Utf8(""), start);
                long firstQuartile = this.firstQuartileTime;
                if (firstQuartile > 0) {
                    json.put(AppUtils.decodeBase64Utf8(""), firstQuartile);
                    long midpoint = this.midpointTime;
                    if (midpoint > 0) {
                        json.put(AppUtils.decodeBase64Utf8(""), midpoint);
                        long thirdQuartile = this.thirdQuartileTime;
                        if (thirdQuartile > 0) {
                            json.put(AppUtils.decodeBase64Utf8(""), thirdQuartile);
                            long complete = this.completeTime;
                            if (complete > 0) {
                                json.put(AppUtils.decodeBase64Utf8(""), complete);
                            }
                        }
                    }
                }
            }
            return json;
        } catch (Exception ignored) {
            return json;
        }
    }

    public void setStartTime(long time) {
        // Set-once guard: after a positive time is stored, later calls are ignored; storing 0 or a
        // negative time leaves the mark open.
        if (this.startTime <= 0) {
            this.startTime = time;
        }
    }

    // Records the first time each quarter of the progress is reached.
    public void onProgress(long time, float progress) {
        // For example, progress 0.6 passes the first three checks and sets start, first quartile
        // and midpoint, while the other two marks stay unset; progress of 0 or below sets nothing.
        if (progress > 0.0f) {
            setStartTime(time);
        }
        if (((double) progress) >= 0.25d) {
            setStartTime(time);
            setFirstQuartileTime(time);
        }
        if (((double) progress) >= 0.5d) {
            setStartTime(time);
            setFirstQuartileTime(time);
            setMidpointTime(time);
        }
        if (((double) progress) >= 0.75d) {
            setStartTime(time);
            setFirstQuartileTime(time);
            setMidpointTime(time);
            setThirdQuartileTime(time);
        }
        // Any progress of 1.0 or more, including overshoot such as 1.2, fills every mark.
        if (progress >= 1.0f) {
            setStartTime(time);
            setFirstQuartileTime(time);
            setMidpointTime(time);
            setThirdQuartileTime(time);
            setCompleteTime(time);
        }
    }

    public boolean hasStarted() {
        return this.startTime > 0;
    }

    public JSONObject toJson() {
        return fillJson(null);
    }

    public void setFirstQuartileTime(long time) {
        if (this.firstQuartileTime <= 0) {
            this.firstQuartileTime = time;
        }
    }

    public void setMidpointTime(long time) {
        if (this.midpointTime <= 0) {
            this.midpointTime = time;
        }
    }

    public void setThirdQuartileTime(long time) {
        if (this.thirdQuartileTime <= 0) {
            this.thirdQuartileTime = time;
        }
    }

    public void setCompleteTime(long time) {
        if (this.completeTime <= 0) {
            this.completeTime = time;
        }
    }
}

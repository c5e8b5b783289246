/*
 * Playback counters made up of position, duration, buffer count and seek count, written into a
 * JSON object. Start time, end type and play count also have setters. Fields can be changed
 * through setters or directly, because the first four are public.
 */
package com.bytedance.sdk.openadsdk.report.metrics.model;

import app.util.AppUtils;
import org.json.JSONObject;

public class PlaybackStats implements JsonWritable {

    /**
     * Public fields: a direct assignment and a setter call have the same effect on what writeJson
     * outputs.
     */
    public long position;
    public long duration;
    public int bufferCount;
    /**
     * Starts at 0, so a playback with no seeks recorded writes 0.
     */
    public int seekCount = 0;

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public void writeJson(JSONObject object) {
        if (object == null) {
            return;
        }
        // Writes position, duration, bufferCount and seekCount in that order; a failure is printed
        // and the entries before it stay.
        try {
            object.put(AppUtils.decodeBase64Utf8(""), position);
            object.put(AppUtils.decodeBase64Utf8(""), duration);
            object.put(AppUtils.decodeBase64Utf8(""), bufferCount);
            object.put(AppUtils.decodeBase64Utf8(""), seekCount);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setSeekCount(int seekCount) {
        this.seekCount = seekCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private int endType;

    public void setEndType(int endType) {
        this.endType = endType;
    }

    private int playCount;

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
}

/*
 * Holds the statistics for one ad type: success and failure counts, a summed duration, a hit count
 * and per-code failure tallies, plus a flag telling whether anything was recorded. StatsReporter
 * updates the fields and turns them into JSON with toJson or toSimpleJson.
 */
package com.bytedance.sdk.openadsdk.stats;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * 统计数据类型
 */
public class StatsCounter {

    /**
     * The number the creator passes in; StatsReporter uses 0, 1 and 2, each twice.
     */
    public int type;
    public AtomicInteger requestCount = new AtomicInteger(0);
    public AtomicInteger failCount = new AtomicInteger(0);
    public AtomicLong totalDuration = new AtomicLong(0);
    public AtomicInteger hitCount = new AtomicInteger(0);
    /**
     * Maps a code passed to StatsReporter.recordRequestResult to the number of failures that
     * carried it.
     */
    public Map<Integer, Integer> errorCodes = new HashMap<>();
    public AtomicBoolean reported = new AtomicBoolean(false);

    public StatsCounter(int type) {
        this.type = type;
    }

    public JSONObject toJson() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.decodeBase64Utf8(""), requestCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), failCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), type);
            jsonObject.put(AppUtils.decodeBase64Utf8(""),
                    requestCount.get() == 0 ? 0L : totalDuration.get() / requestCount.get());
            final JSONObject errObjects = new JSONObject();
            if (errorCodes.size() > 0) {
                for (Map.Entry<Integer, Integer> integerIntegerEntry : errorCodes.entrySet()) {
                    // Keys become the codes written as strings, because JSON object keys must be
                    // text.
                    errObjects.put(integerIntegerEntry.getKey() + "", integerIntegerEntry.getValue());
                }
            }
            jsonObject.put(AppUtils.decodeBase64Utf8(""), errObjects);
            return jsonObject;
        } catch (Exception exception) {
            // Returns null on failure, so callers must handle a null result.
            return null;
        }
    }

    public JSONObject toSimpleJson() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.decodeBase64Utf8(""), requestCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), failCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), type);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), hitCount.get());
            return jsonObject;
        } catch (Exception exception) {
            return null;
        }
    }
}

/*
 * Carries video settings: named weights, per-placement configs keyed by placement id, three
 * intervals, a load timeout, a retry count and an update time. fromJson parses a JSON string with
 * fallback defaults, toJson writes the same fields back, and defaultConfig builds the same
 * defaults without JSON. Values stay in their stored unit in JSON and are multiplied by 1000 only
 * in the millisecond getters. PlacementConfig.getConfigOrDefault reads getUnitConfigs from the
 * instance the settings cache holds.
 */
package com.anythink.expressad.videocommon.setting;

import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.expressad.videocommon.model.PlacementConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VideoConfig {
    public static final int DEFAULT_LIMIT = 1000;
    /**
     * Substituted for absent, non-numeric or zero weights in fromJson, and used for every entry of
     * the built-in weight maps.
     */
    public static final int DEFAULT_WEIGHT = 1000;

    // The first three intervals are kept in seconds; their getters return milliseconds.
    private long refreshInterval;

    private long cacheInterval;

    private long readyTimeout;

    /**
     * Filled lazily by getWeights when null; toJson reads the field directly, so a null map is
     * left out of the JSON.
     */
    private Map<String, Integer> weights;

    private long retryCount;

    private long loadTimeout;

    /**
     * Taken as-is from JSON (0 when absent) and never converted; defaultConfig leaves it at 0.
     */
    private long updateTime;

    /**
     * May be null when the JSON has no unit array or that array fails to parse.
     */
    private Map<String, PlacementConfig> unitConfigs;

    private void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Empty input returns null. If parsing fails partway, the partly filled object is returned:
     * fields set before the failure keep their values and the rest stay 0 or null. Invalid JSON
     * text, for example, fails at new JSONObject and yields an object with every field unset.
     */
    private static VideoConfig fromJson(String json) {
        VideoConfig config = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                config = new VideoConfig();
                JSONObject root = new JSONObject(json);
                JSONObject weightsJson = root.optJSONObject(AppUtils.decodeBase64Utf8(""));
                if (weightsJson != null && weightsJson.length() > 0) {
                    Map<String, Integer> hashMap = new HashMap<>();
                    Iterator<String> keys = weightsJson.keys();
                    while (keys != null && keys.hasNext()) {
                        String next = keys.next();
                        // A zero is replaced by 1000, so {x:0, y:250} stores x=1000 and y=250;
                        // negative weights are kept, and empty keys are skipped.
                        int optInt = weightsJson.optInt(next, 1000);
                        if (!TextUtils.isEmpty(next)) {
                            if (!TextUtils.isEmpty(next) && optInt == 0) {
                                optInt = 1000;
                            }
                            hashMap.put(next, Integer.valueOf(optInt));
                        }
                    }
                    // Weights are set only when the object has entries, so an empty or absent
                    // object leaves the field null for getWeights to fill.
                    config.setWeights(hashMap);
                }
                config.setUnitConfigs(PlacementConfig.parseMap(root.optJSONArray(AppUtils.decodeBase64Utf8(""))));
                // Defaults in seconds: 43200 is 12 hours, 5400 is 90 minutes and 3600 is one hour.
                config.refreshInterval = root.optLong(AppUtils.decodeBase64Utf8(""), 43200L);
                config.cacheInterval = root.optLong(AppUtils.decodeBase64Utf8(""), 5400L);
                config.readyTimeout = root.optLong(AppUtils.decodeBase64Utf8(""), 3600L);
                config.loadTimeout = root.optLong(AppUtils.decodeBase64Utf8(""), 3600L);
                config.retryCount = root.optLong(AppUtils.decodeBase64Utf8(""), 5L);
                config.setUpdateTime(root.optLong(AppUtils.decodeBase64Utf8("")));
                return config;
            } catch (Exception e) {
                e.printStackTrace();
                return config;
            }
        }
        return config;
    }

    private long getRefreshIntervalMillis() {
        // 43200 s becomes 43,200,000 ms; the arithmetic is done in long, so it cannot overflow an
        // int.
        return this.refreshInterval * 1000;
    }

    private long getCacheIntervalMillis() {
        return this.cacheInterval * 1000;
    }

    private long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Mirrors the fromJson defaults: three weights of 1000, one unit config with count 1, and
     * updateTime left at 0.
     */
    private static VideoConfig defaultConfig() {
        VideoConfig videoConfig = new VideoConfig();
        HashMap hashMap = new HashMap(5);
        Integer valueOf = Integer.valueOf((int) DEFAULT_WEIGHT);
        hashMap.put(AppUtils.decodeBase64Utf8(""), valueOf);
        hashMap.put(AppUtils.decodeBase64Utf8(""), valueOf);
        hashMap.put(AppUtils.decodeBase64Utf8(""), valueOf);
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put(AppUtils.decodeBase64Utf8(""), new PlacementConfig(AppUtils.decodeBase64Utf8(""), 1));
        videoConfig.setWeights(hashMap);
        videoConfig.setUnitConfigs(hashMap2);
        videoConfig.refreshInterval = 43200L;
        videoConfig.cacheInterval = 5400L;
        videoConfig.readyTimeout = 3600L;
        videoConfig.loadTimeout = 3600L;
        videoConfig.retryCount = 5L;
        return videoConfig;
    }

    /**
     * Each reset method restores the fromJson default for a single field and touches nothing else.
     */
    public final void resetRefreshInterval() {
        this.refreshInterval = 43200L;
    }

    public final void resetCacheInterval() {
        this.cacheInterval = 5400L;
    }

    public final long getReadyTimeoutMillis() {
        return this.readyTimeout * 1000;
    }

    public final void resetReadyTimeout() {
        this.readyTimeout = 3600L;
    }

    /**
     * Returned in the stored unit, unlike the ready timeout, which its getter multiplies by 1000.
     */
    public final long getLoadTimeout() {
        return this.loadTimeout;
    }

    public final void resetLoadTimeout() {
        this.loadTimeout = 3600L;
    }

    public final long getRetryCount() {
        return this.retryCount;
    }

    public final void resetRetryCount() {
        this.retryCount = 5L;
    }

    /**
     * Creating the map here mutates this object, and the returned map is the live field, so
     * changes made by callers persist in it.
     */
    public final Map<String, Integer> getWeights() {
        if (this.weights == null) {
            this.weights = new HashMap();
            Integer valueOf = Integer.valueOf((int) DEFAULT_WEIGHT);
            this.weights.put(AppUtils.decodeBase64Utf8(""), valueOf);
            this.weights.put(AppUtils.decodeBase64Utf8(""), valueOf);
            this.weights.put(AppUtils.decodeBase64Utf8(""), valueOf);
        }
        return this.weights;
    }

    public final void setWeights(Map<String, Integer> weights) {
        this.weights = weights;
    }

    public final Map<String, PlacementConfig> getUnitConfigs() {
        return this.unitConfigs;
    }

    public final void setUnitConfigs(Map<String, PlacementConfig> unitConfigs) {
        this.unitConfigs = unitConfigs;
    }

    /**
     * Writes the raw stored values rather than the millisecond getters, so fromJson reads them
     * back unchanged. Each map is written inside its own try, so a failure there loses only that
     * map.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            Map<String, Integer> map = this.weights;
            if (map != null && map.size() > 0) {
                try {
                    JSONObject weightsJson = new JSONObject();
                    for (Map.Entry<String, Integer> entry : this.weights.entrySet()) {
                        weightsJson.put(entry.getKey(), entry.getValue().intValue());
                    }
                    json.put(AppUtils.decodeBase64Utf8(""), weightsJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Map<String, PlacementConfig> map2 = this.unitConfigs;
            if (map2 != null && map2.size() > 0) {
                try {
                    JSONArray unitArray = new JSONArray();
                    for (Map.Entry<String, PlacementConfig> entry2 : this.unitConfigs.entrySet()) {
                        JSONObject unitJson = new JSONObject();
                        String key = entry2.getKey();
                        PlacementConfig value = entry2.getValue();
                        // A null PlacementConfig still adds an empty object to the array, which
                        // parseMap then reads as an entry keyed by an empty string with count 0.
                        if (value != null) {
                            unitJson.put(AppUtils.decodeBase64Utf8(""), value.getUnitName());
                            unitJson.put(AppUtils.decodeBase64Utf8(""), value.getUnitCount());
                            unitJson.put(AppUtils.decodeBase64Utf8(""), key);
                        }
                        unitArray.put(unitJson);
                    }
                    json.put(AppUtils.decodeBase64Utf8(""), unitArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            json.put(AppUtils.decodeBase64Utf8(""), this.refreshInterval);
            json.put(AppUtils.decodeBase64Utf8(""), this.cacheInterval);
            json.put(AppUtils.decodeBase64Utf8(""), this.readyTimeout);
            json.put(AppUtils.decodeBase64Utf8(""), this.loadTimeout);
            json.put(AppUtils.decodeBase64Utf8(""), this.retryCount);
            json.put(AppUtils.decodeBase64Utf8(""), this.updateTime);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
    }

    // the same values under the names the settings cache and the players use
    public final void resetSessionTimeout() {
        resetRefreshInterval();
    }

    public final void resetPlayTimeout() {
        resetCacheInterval();
    }

    public final void resetCacheWindow() {
        resetReadyTimeout();
    }

    public final void resetCheckInterval() {
        resetLoadTimeout();
    }

    /**
     * Ready timeout in milliseconds; the default 3600 gives 3,600,000.
     */
    public final long getCacheWindowMs() {
        return getReadyTimeoutMillis();
    }

    /**
     * The raw load timeout with no unit conversion.
     */
    public final long getCheckInterval() {
        return getLoadTimeout();
    }

    /**
     * Cache interval in milliseconds; the default 5400 gives 5,400,000.
     */
    public final long getCacheTime() {
        return getCacheIntervalMillis();
    }
}

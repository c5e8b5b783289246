/*
 * Holds settings values as public mutable fields with preset defaults, and renders most of them
 * into one diagnostic string through shared append helpers.
 */
package com.bytedance.sdk.component.config;

import app.ads.HashUtils;
import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.util.Map;

public class SettingsConfig {
    public boolean enabled = false;
    public boolean autoRefresh = true;
    /**
     * Starts null; toString reports only its entry count, never its contents.
     */
    public Map<String, Integer> intValues = null;
    public int maxRetries = 10;
    public int minInterval = 1;
    public int retryCount = 1;
    public int pollLimit = 10;
    public int batchSize = 1;
    public int threadCount = 1;
    public int maxAgeSeconds = 900;
    public int warmUpSeconds = 120;
    public String label = null;
    public Map<String, String> stringValues = null;
    public int version = 0;
    public long updatedAt = 0;

    @Override
    public String toString() {
        // The output begins with a decoded prefix, then each value in a fixed order. Both maps
        // contribute only their size, 0 when null, so a null map and an empty map print alike.
        // version and updatedAt are not included.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.decodeBase64Utf8(""));
        HashUtils.appendBoolean(sb, enabled, "");
        HashUtils.appendBoolean(sb, autoRefresh, "");
        PlaybackParametersCreator.appendEntry(sb, (intValues != null ? intValues.size() : 0), "");
        PlaybackParametersCreator.appendEntry(sb, (stringValues != null ? stringValues.size() : 0), "");
        PlaybackParametersCreator.appendEntry(sb, maxRetries, "");
        PlaybackParametersCreator.appendEntry(sb, minInterval, "");
        PlaybackParametersCreator.appendEntry(sb, retryCount, "");
        PlaybackParametersCreator.appendEntry(sb, pollLimit, "");
        PlaybackParametersCreator.appendEntry(sb, batchSize, "");
        PlaybackParametersCreator.appendEntry(sb, threadCount, "");
        PlaybackParametersCreator.appendEntry(sb, maxAgeSeconds, "");
        PlaybackParametersCreator.appendEntry(sb, warmUpSeconds, "");
        // label is appended directly, so a null label appears as the text "null".
        sb.append(label);
        return sb.toString();
    }

}

/*
 * An immutable event record, plus two static helpers that read a boolean flag from the params of
 * an AdRequestInfo.
 */
package com.ironsource.sdk.events;

import app.util.AppUtils;

import com.ironsource.sdk.config.AdRequestInfo;
import com.ironsource.sdk.config.ConfigModes;

import java.util.Map;

public class ReportEvent {
    public final int code;
    public final String name;
    public final Map<String, Object> params;
    public final String source;
    public final long timestamp;

    /**
     * The parameter order differs from the field order: timestamp comes before source.
     */
    public ReportEvent(int code, String name, Map<String, Object> params, long timestamp, String source) {
        this.code = code;
        this.name = name;
        // The map is stored as given, not copied, so later changes by the caller show up here.
        this.params = params;
        this.timestamp = timestamp;
        this.source = source;
    }

    /**
     * Falls back to defaultMode when the request, its params or the flag entry is missing.
     * Otherwise Boolean.parseBoolean decides: "true" or "TRUE" gives ENABLED, and any other text,
     * such as "yes" or "1", gives DISABLED.
     */
    public static ConfigModes.ConfigMode resolveMode(AdRequestInfo sessionData, ConfigModes.ConfigMode defaultMode) {
        if (sessionData == null) {
            return defaultMode;
        } else if (sessionData.params == null) {
            return defaultMode;
        }

        if (sessionData.params.get(AppUtils.decodeBase64Utf8("")) == null) {
            return defaultMode;
        } else if (Boolean.parseBoolean(sessionData.params.get(AppUtils.decodeBase64Utf8("")))) {
            return ConfigModes.ConfigMode.ENABLED;
        }

        return ConfigModes.ConfigMode.DISABLED;
    }

    /**
     * The same flag lookup reduced to a boolean: a missing request or a missing flag gives false,
     * and only text parsing as true gives true.
     */
    public static boolean isEnabled(AdRequestInfo sessionData) {
        if (sessionData == null) {
            return false;
        }
        if (sessionData.params.get(AppUtils.decodeBase64Utf8("")) == null) {
            return false;
        }
        return Boolean.parseBoolean(sessionData.params.get(AppUtils.decodeBase64Utf8("")));
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getSource() {
        return this.source;
    }

}

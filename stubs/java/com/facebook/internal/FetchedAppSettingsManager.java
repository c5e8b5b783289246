// Stand-in for com.facebook.internal.FetchedAppSettingsManager (INSTANCE, queryAppSettings, getAppSettingsWithoutQuery,
// FetchedAppSettingsCallback): nothing is fetched, so no settings are known.
package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class FetchedAppSettingsManager {
    public static final FetchedAppSettingsManager INSTANCE = new FetchedAppSettingsManager();
    public static final ConcurrentHashMap<String, FetchedAppSettings> settings = new ConcurrentHashMap<>();

    public interface FetchedAppSettingsCallback {
        void onSuccess();
    }

    public static FetchedAppSettings getAppSettingsWithoutQuery(String appId) {
        return appId == null ? null : settings.get(appId);
    }

    /**
     * forceRequery is ignored and only the map is read, where the SDK may query the server.
     */
    public static FetchedAppSettings queryAppSettings(String appId, boolean forceRequery) {
        return getAppSettingsWithoutQuery(appId);
    }
}

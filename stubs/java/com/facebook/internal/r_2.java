// Stand-in for com.facebook.internal.FetchedAppSettingsManager (R8 name; f = queryAppSettings, b = getAppSettingsWithoutQuery): nothing is fetched, so no settings are known.
package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static final r_2 a = new r_2();
    public static final ConcurrentHashMap<String, q_2> settings = new ConcurrentHashMap<>();

    public interface b_2 {
        void onSuccess();
    }

    public static q_2 b(String appId) {
        return appId == null ? null : settings.get(appId);
    }

    public static q_2 f(String appId, boolean forceRequery) {
        return b(appId);
    }
}

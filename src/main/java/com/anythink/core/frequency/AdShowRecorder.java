/*
 * Counts ad shows per placement within a rolling window. Entries are cached in timeInfoMap and
 * persisted as text through PrefsWriter. Both methods load a placement's entry from prefs on first
 * use. recordShow increments the count and writes it back, while isCapped only reads.
 */
package com.anythink.core.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.model.CacheTimeInfo;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

public class AdShowRecorder {

    public final String tag = "";

    public ConcurrentHashMap<String, CacheTimeInfo> timeInfoMap;

    /**
     * volatile together with the double-checked lock in getInstance ensures only one instance is
     * published across threads.
     */
    private static volatile AdShowRecorder instance;

    public AdShowRecorder() {
        timeInfoMap = new ConcurrentHashMap<>();
    }

    public static AdShowRecorder getInstance() {
        if (instance == null) {
            synchronized (AdShowRecorder.class) {
                if (instance == null) {
                    instance = new AdShowRecorder();
                }
            }
        }
        return instance;
    }

    public final boolean isCapped(Context context, String placementId,
            PlacementConfig placementConfig) {
        // A max count of zero or less disables the cap without touching prefs.
        if (placementConfig.getMaxCount() <= 0) {
            return false;
        }
        CacheTimeInfo info = timeInfoMap.get(placementId);
        if (info == null) {
            String iJson = PrefsWriter.getString(context,
                    AppUtils.decodeBase64Utf8(""),
                    placementId, "");
            info = new CacheTimeInfo();
            if (!TextUtils.isEmpty(iJson)) {
                info.fromJson(iJson);
            }
            timeInfoMap.put(placementId, info);
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        info.toString();
        // The cap applies only while the window is still open. With max 3, interval 60000 and
        // count 3, it is capped 30 s after the window start but not after 61 s, even though count
        // resets only on the next recordShow.
        boolean reach = info.count >= placementConfig.getMaxCount()
                && System.currentTimeMillis() - info.windowStartTime <= placementConfig.getRetryInterval();
        return reach;
    }

    public final void recordShow(Context context, String placementId,
            PlacementConfig placementConfig) {
        CacheTimeInfo info = timeInfoMap.get(placementId);
        if (info == null) {
            String iJson = PrefsWriter.getString(context,
                    AppUtils.decodeBase64Utf8(""),
                    placementId, "");
            info = new CacheTimeInfo();
            if (!TextUtils.isEmpty(iJson)) {
                info.fromJson(iJson);
            }
            timeInfoMap.put(placementId, info);
        }

        // An expired window restarts at now with count 0, so the first show in a new window stores
        // count 1.
        if (System.currentTimeMillis() - info.windowStartTime > placementConfig.getRetryInterval()) {
            info.windowStartTime = System.currentTimeMillis();
            info.count = 0;
        }
        info.count++;
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        info.toString();
        // The whole entry's toString output is persisted. A later cold load passes it to fromJson.
        PrefsWriter.putString(context,
                AppUtils.decodeBase64Utf8(""),
                placementId, info.toString());
    }

}

/*
 * Process-wide singleton map from a pair of strings, joined with a fixed separator, to AdSettings.
 * takeCache is a one-shot read because it removes the entry, so a second take of the same pair
 * returns null until putCache stores it again. The holder class creates INSTANCE on the first
 * getInstance call, and JVM class initialization makes that creation thread-safe.
 */
package com.anythink.expressad.reward.cache;

import com.anythink.expressad.core.AdSerializable;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.setting.AdSettings;
import app.util.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频设置数据缓存
 */
public final class VideoCache implements AdSerializable {
    private static final String TAG = AppUtils.decodeBase64Utf8("");
    private ConcurrentHashMap<String, AdSettings> cache;

    public static final class SingletonHolder {
        private static final VideoCache INSTANCE = new VideoCache();

        private SingletonHolder() {
        }
    }

    private VideoCache() {
        cache = new ConcurrentHashMap<>();
    }

    public static VideoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 提取视频设置数据
     */
    public final AdSettings takeCache(String str, String str2) {
        try {
            try {
                String key = str + AppUtils.decodeBase64Utf8("") + str2;
                // A missing key yields null, the same result as a caught exception.
                return cache.remove(key);
            } catch (Exception e) {
                AdLog.logWarn(TAG, e.getMessage());
                return null;
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * 放入视频设置数据
     */
    public final void putCache(String str, String str2, AdSettings obj) {
        try {
            String key = str + AppUtils.decodeBase64Utf8("") + str2;
            // ConcurrentHashMap rejects null values, so a null obj skips this removal and makes
            // put throw NullPointerException. The catch logs it and leaves any existing entry in
            // place.
            if (obj != null && cache.containsKey(key)) {
                cache.remove(key);
            }
            cache.put(key, obj);
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
    }
}

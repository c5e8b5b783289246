/*
 * Keeps one lazily created instance that caches ad settings per app id and unit id, plus a video
 * cache configuration. The settings live in a static map whose keys join a prefix, the app id, a
 * separator and the unit id. getSettings fills a missing entry by parsing a string stored in
 * preferences, while getOrCreateSettings fills it with built-in defaults. preloadSettings uses the
 * latter for the current app id and asks ResourceCacheManager for a resource URL that is not yet
 * cached. Map access in both lookup methods is guarded by the instance's lock.
 */
package com.anythink.expressad.videocommon.setting;

import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.storage.prefs.PreferenceCache;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.videocommon.model.PriorityRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Caches ad settings per app and unit, and holds the video cache configuration.
 */
public class SettingsCache {

    /**
     * volatile so that the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile SettingsCache instance = null;
    public static final String configKey = AppUtils.decodeBase64Utf8("");
    private static final String defaultKey = AppUtils.decodeBase64Utf8("");

    /**
     * Static and shared by every caller, starting with a capacity of 3; getSettings and
     * getOrCreateSettings reach it only while holding lock, and both build the same key format, so
     * they share entries.
     */
    private static Map<String, AdSettings> settingsByKey;
    private Object lock;
    public VideoConfig cacheConfig;

    private SettingsCache() {
        this.cacheConfig = null;
        this.lock = new Object();
        // Built eagerly, so getCacheConfig returns this object unless the public field is later
        // set to null.
        this.cacheConfig = createDefaultCacheConfig();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the class lock stops two threads from each building one.
     */
    public static SettingsCache getInstance() {
        if (instance == null) {
            synchronized (SettingsCache.class) {
                if (instance == null) {
                    instance = new SettingsCache();
                }
            }
        }
        return instance;
    }

    static {
        settingsByKey = new HashMap(3);
    }

    // Builds settings filled with built-in defaults; z selects the preload limit.
    private static AdSettings createDefaultSettings(boolean z) {
        AdSettings adSettings = new AdSettings();
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new PriorityRule(1, 15, null));
            adSettings.setPriorityRules(arrayList);
            adSettings.applyDefaultReadyRate();
            adSettings.applyDefaultLoadTimeout();
            adSettings.applyDefaultShowTimeout();
            adSettings.applyDefaultCloseDelay();
            adSettings.applyDefaultSkipDelay();
            adSettings.applyDefaultMuteMode();
            adSettings.applyDefaultOrientation();
            adSettings.applyDefaultRetryCount();
            adSettings.applyDefaultRetryInterval();
            adSettings.applyDefaultCacheLimit();
            adSettings.applyDefaultCacheExpiry();
            adSettings.applyDefaultPlayLimit();
            adSettings.applyDefaultPreloadCount();
            adSettings.applyDefaultEndCardDelay();
            if (z) {
                adSettings.setPreloadLimit(5);
            } else {
                adSettings.setPreloadLimit(-1);
            }
            adSettings.applyDefaultCallbackMode();
            adSettings.applyDefaultAutoPlay();
            adSettings.applyDefaultClickMode();
            adSettings.applyDefaultRefreshInterval();
            adSettings.applyDefaultDialogMode();
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(4);
            arrayList2.add(6);
            adSettings.setSupportedTypes(arrayList2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSettings;
    }

    /**
     * A null or empty URL makes no request.
     */
    private void loadResource(String str) {
        if (!TextUtils.isEmpty(str)) {
            ResourceCacheManager.getInstance().requestResource(str, new ResourceLoadListener(this));
        }
    }

    /**
     * True only when the JSON holds an array under the looked-up key and the first element's
     * string field is non-empty; an empty array makes optJSONObject(0) return null, the following
     * call throws, and the catch yields false, as does any parse failure.
     */
    private static boolean isValidConfig(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONArray optJSONArray = new JSONObject(str).optJSONArray(AppUtils.decodeBase64Utf8(""));
                if (optJSONArray != null) {
                    String optString = optJSONArray.optJSONObject(0).optString(AppUtils.decodeBase64Utf8(""));
                    if (optJSONArray.length() > 0 && !TextUtils.isEmpty(optString)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Static, so each call builds a new config: three weight entries of 1000 and one placement
     * entry with value 1, then each reset call applies that setting's default.
     */
    public static VideoConfig createDefaultCacheConfig() {
        VideoConfig videoConfig = new VideoConfig();
        HashMap hashMap = new HashMap(5);
        hashMap.put(AppUtils.decodeBase64Utf8(""), 1000);
        hashMap.put(AppUtils.decodeBase64Utf8(""), 1000);
        hashMap.put(AppUtils.decodeBase64Utf8(""), 1000);
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put(AppUtils.decodeBase64Utf8(""), new PlacementConfig(AppUtils.decodeBase64Utf8(""), 1));
        videoConfig.setWeights(hashMap);
        videoConfig.setUnitConfigs(hashMap2);
        videoConfig.resetSessionTimeout();
        videoConfig.resetPlayTimeout();
        videoConfig.resetCacheWindow();
        videoConfig.resetCheckInterval();
        videoConfig.resetRetryCount();
        return videoConfig;
    }

    /**
     * A key already present is returned as stored, even a null from an earlier parse; only the
     * first lookup of a key reads preferences, so later changes to the stored string are not seen
     * through this cache.
     */
    public final AdSettings getSettings(String str, String str2) {
        AdSettings adSettings;
        synchronized (this.lock) {
            String stringBuilder = new StringBuilder(AppUtils.decodeBase64Utf8("")).append(str).append(AppUtils.decodeBase64Utf8("")).append(str2).toString();
            if (settingsByKey.containsKey(stringBuilder)) {
                return settingsByKey.get(stringBuilder);
            }
            adSettings = AdSettings.parse(PreferenceCache.getInstance().getString(stringBuilder));
            settingsByKey.put(stringBuilder, adSettings);
        }
        return adSettings;
    }

    /**
     * An entry that is missing or stored as null, for example after getSettings parsed nothing, is
     * replaced by defaults built with z, so this never returns null.
     */
    public final AdSettings getOrCreateSettings(String str, String str2, boolean z) {
        AdSettings adSettings;
        synchronized (this.lock) {
            String stringBuilder = new StringBuilder(AppUtils.decodeBase64Utf8("")).append(str).append(AppUtils.decodeBase64Utf8("")).append(str2).toString();
            adSettings = settingsByKey.get(stringBuilder);
            if (adSettings == null) {
                adSettings = createDefaultSettings(z);
                settingsByKey.put(stringBuilder, adSettings);
            }
        }
        return adSettings;
    }

    /**
     * A null or empty unit id does nothing; the returned settings only decide whether a URL is
     * read at all, and the URL itself comes from the static AdSettings.getResourceUrl().
     */
    public final void preloadSettings(String str, boolean z) {
        String str2;
        if (!TextUtils.isEmpty(str)) {
            AdSettings orCreateSettings = getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), str, z);
            if (orCreateSettings != null) {
                str2 = AdSettings.getResourceUrl();
            } else {
                str2 = "";
            }
            // Stops when there is no URL or ResourceCacheManager already has a playable URL for
            // it, so only uncached resources are requested.
            if (TextUtils.isEmpty(str2) || !TextUtils.isEmpty(ResourceCacheManager.getInstance().getPlayableUrl(str2)) || TextUtils.isEmpty(str2)) {
                return;
            }
            ResourceCacheManager.getInstance().requestResource(str2, new ResourceLoadListener(this));
        }
    }

    /**
     * Falls back to a fresh default config when the field was cleared, so callers never get null.
     */
    public final VideoConfig getCacheConfig() {
        VideoConfig videoConfig = this.cacheConfig;
        if (videoConfig == null) {
            return createDefaultCacheConfig();
        }
        return videoConfig;
    }
}

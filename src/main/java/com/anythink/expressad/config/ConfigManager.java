/*
 * Keeps per-app config entries and one process-wide SdkSettings object, with a preference store
 * behind a static in-memory map. Each entry lookup picks an app id, falling back to the AppContext
 * id when the given one is empty. It builds a storage key from that id and the type, then serves
 * the entry from the map or parses the stored string and caches the result. The stored-value
 * helpers add a prefix from AppUtils.decodeBase64Utf8 before touching PreferenceCache. Global
 * settings are built lazily with defaults, or replaced when settings JSON is stored; all state is
 * static.
 */
package com.anythink.expressad.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;
import com.anythink.expressad.foundation.storage.prefs.PreferenceCache;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util.CommonConstants;

import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    public static final int CACHE_LIMIT = 500;
    public static final String EMPTY;
    /**
     * Volatile so that double-checked locking in getInstance hands other threads a fully
     * constructed object; the instance itself holds no state.
     */
    private static volatile ConfigManager instance;

    static {
        EMPTY = "";
        // Static initializers run in textual order, so giving the later declarations of
        // configCache or globalConfig an initializer would overwrite these assignments.
        configCache = new HashMap<String, ConfigEntry>();
        globalConfig = null;
    }

    /**
     * Passed to each default SdkSettings through setDefaultKey in createGlobalConfig.
     */
    public static final String DEFAULT_KEY = AppUtils.decodeBase64Utf8("");
    private static HashMap<String, ConfigEntry> configCache;
    private static SdkSettings globalConfig;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        // The first check skips locking once the instance exists; the second, under the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public static String getStoredValue(final String key) {
        // getStoredValue, putStoredValue and clearStoredValue build the same prefix, so they read,
        // write and remove the same entries.
        return PreferenceCache.getInstance().getString(AppUtils.decodeBase64Utf8("") + key);
    }

    /**
     * Gets a refreshed config entry, or an empty one if missing.
     */
    public static ConfigEntry getConfigOrEmpty(final String appId, final String type) {
        final ConfigEntry existing = getRefreshedConfig(appId, type);
        return existing != null ? existing : new ConfigEntry();
    }

    /**
     * Returns the global settings value, or empty when the key is null.
     */
    public static String getGlobalValue(final String key) {
        // The key only chooses between the empty string and the global settings value; its content
        // does not affect which value is returned.
        return key != null ? getGlobalConfig().getValue() : "";
    }

    /**
     * Loads every stored entry whose key starts with the given type prefix into the cache.
     */
    private static void loadCachedConfigs(final Context context, final String type) {
        try {
            final android.content.SharedPreferences prefs = context.getSharedPreferences(
                    AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
            final Map<String, ?> all = prefs.getAll();
            for (final String k : all.keySet()) {
                // A matched key is cached under its full stored name; an exception, such as a
                // non-String value failing the cast, ends the loop, and entries already cached
                // stay.
                if (k.startsWith(type + AppUtils.decodeBase64Utf8(""))) {
                    configCache.put(k, ConfigEntry.parse((String) all.get(k)));
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStoredValue(final String key, final String value) {
        PreferenceCache.getInstance().putString(AppUtils.decodeBase64Utf8("") + key, value);
    }

    public static void clearStoredValue(final String key) {
        PreferenceCache.getInstance().remove(AppUtils.decodeBase64Utf8("") + key);
    }

    /**
     * Gets or creates the global SdkSettings instance.
     */
    public static SdkSettings getGlobalConfig() {
        if (globalConfig == null) {
            // Built once here; later calls return this object until setGlobalConfig replaces it.
            globalConfig = createGlobalConfig();
        }
        return globalConfig;
    }

    /**
     * Creates SdkSettings with default global values.
     */
    public static SdkSettings createGlobalConfig() {
        final SdkSettings config = new SdkSettings();
        config.initTimeouts();
        config.initRetries();
        config.initCache();
        config.initLogging();
        config.initReporting();
        config.initSecurity();
        config.initFeatures();
        config.setDefaultKey(DEFAULT_KEY);
        config.initAds();
        config.initTracking();
        config.initDownloads();
        config.initSessions();
        config.initMedia();
        config.initNetwork();
        config.initAnalytics();
        config.initPush();
        config.initAuth();
        config.initStorage();
        config.initUi();
        config.setStringValue(AppUtils.decodeBase64Utf8(""));
        // setValue is called again below with 100, so the order of these calls decides which
        // argument is applied last.
        config.setValue(120);
        config.initCounters();
        config.initSettingsFlags();
        config.setValue(100);
        config.initOptions();
        config.setEndpoint(CommonConstants.KEY_ENDPOINT);
        config.setReportUrl(CommonConstants.KEY_REPORT_URL);
        config.setStringValue(CommonConstants.KEY_AGENT);
        config.initDefaults();
        config.setOption(CommonConstants.KEY_COUPON);
        // Integer division gives 10.
        config.setCount(100 / 10);
        return config;
    }

    /**
     * Gets a config entry, refreshing it when its status is 0.
     */
    public static ConfigEntry getRefreshedConfig(final String appId, final String type) {
        final ConfigEntry entry = loadConfig(appId, type);
        // A null entry passes through unchanged; only a status of 0 triggers refresh.
        if (entry != null && entry.getStatus() == 0) {
            entry.refresh();
        }
        return entry;
    }

    /**
     * Gets a config entry without refresh.
     */
    public static ConfigEntry getCachedConfig(final String appId, final String type) {
        return loadConfig(appId, type);
    }

    /**
     * Stores the settings JSON and replaces the global settings parsed from it.
     */
    private static void setGlobalConfig(final String key, final String json) {
        // The raw JSON is stored before parsing. If fromJson returns null, globalConfig becomes
        // null and the next getGlobalConfig rebuilds the defaults.
        PreferenceCache.getInstance().putString(key, json);
        globalConfig = SdkSettings.fromJson(json);
        if (globalConfig != null) {
            globalConfig.applyFields();
        }
    }

    /**
     * Gets a config entry or returns an empty one if missing.
     */
    public static ConfigEntry getCachedConfigOrEmpty(final String appId, final String type) {
        final ConfigEntry entry = loadConfig(appId, type);
        // The fallback ConfigEntry is not put into configCache, so each miss returns a new empty
        // object.
        return entry != null ? entry : new ConfigEntry();
    }

    private static ConfigEntry createDefaultConfig(final String name) {
        final ConfigEntry config = new ConfigEntry();
        final java.util.ArrayList<Integer> ids = new java.util.ArrayList<Integer>();
        ids.add(1);
        final java.util.ArrayList<Integer> limits = new java.util.ArrayList<Integer>();
        // The limit is 8 and is added twice, giving limits of [8, 8] and ids of [1].
        final Integer limit = (2 * 4);
        limits.add(limit);
        limits.add(limit);
        config.enableAll();
        // disableAll runs after enableAll, so it is the later of the two.
        config.disableAll();
        config.setName(name);
        config.setIds(ids);
        config.setLimits(limits);
        config.enableCache();
        config.enableLog();
        config.enableReport();
        config.enableRetry();
        config.enableSync();
        config.enableTimer();
        config.refresh();
        config.setTimeout(100);
        config.setRetries(0);
        config.markDirty();
        config.clearExpiry();
        config.commit();
        config.enableBackup();
        config.enableDebug();
        return config;
    }

    private static ConfigEntry loadConfig(final String appId, final String type) {
        // Null or empty appId both fall back to the AppContext id.
        final String resolvedAppId = TextUtils.isEmpty(appId) ? AppContext.getInstance().getAppId() : appId;
        final String storedKey = androidx.activity.result.a_2.b("", o_2.c(resolvedAppId), type);
        ConfigEntry config = null;
        // A key that is present returns its cached value even when that value is null, so a cached
        // null is served without reading storage again.
        if (configCache.containsKey(storedKey)) {
            config = configCache.get(storedKey);
        } else {
            try {
                config = ConfigEntry.parse(PreferenceCache.getInstance().getString(storedKey));
                configCache.put(storedKey, config);
            } catch (final Exception e) {
                // Nothing is cached on failure, so the next lookup for this key reads storage
                // again.
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Saves a config entry to storage and cache.
     */
    private static void saveConfig(final String appId, final String type, final String json) {
        // Unlike loadConfig, the appId is used as given, with no fallback for an empty value.
        final String storedKey = androidx.activity.result.a_2.b("", o_2.c(appId), type);
        PreferenceCache.getInstance().putString(storedKey, json);
        final ConfigEntry config = ConfigEntry.parse(json);
        configCache.put(storedKey, config);
    }

    public static String getUnitSettings(final String unitId) {
        // The unit id gets the same prefix as any other stored value.
        return getStoredValue(unitId);
    }
}

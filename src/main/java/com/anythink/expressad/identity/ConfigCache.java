/*
 * Holds one string value in a lazily created process-wide singleton. getValue first uses the
 * in-memory copy, then a file in the SDK storage directory. When both are empty, it may start a
 * ConfigLoader request built from the global setting value and answers with fallbackValue
 * meanwhile. The static setCachedValue and saveAsyncStatic take the instance explicitly and update
 * the memory copy or write the file through SaveTask on a new thread.
 */
package com.anythink.expressad.identity;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.config.key.ConfigLoader;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.storage.prefs.PreferenceCache;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.FileUtils;

import java.io.File;

public class ConfigCache {
    /**
     * Returned whenever no value is available yet or getValue throws.
     */
    private static final String fallbackValue = AppUtils.decodeBase64Utf8("");
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ConfigCache instance;
    private static final String fileName = AppUtils.decodeBase64Utf8("");
    private static String settingKey = AppUtils.decodeBase64Utf8("");

    private static String tag = AppUtils.decodeBase64Utf8("");
    /**
     * Null or empty means not loaded yet, so each getValue retries the file until a non-empty
     * value is found.
     */
    private String cachedValue;

    private ConfigCache() {
    }

    private void syncSetting(Context context, String value) {
        if (context == null) {
            return;
        }
        String saved = PreferenceCache.getInstance().getString(settingKey);
        // A load starts only when nothing is saved under settingKey or the saved value differs, so
        // an unchanged value does not trigger a repeat request.
        if (TextUtils.isEmpty(saved) || !saved.equals(value)) {
            try {
                new ConfigLoader(context).load(value, null, new SyncCallback(this, value));
            } catch (Exception e) {
                AdLog.logWarn(tag, e.getMessage());
            }
        }
    }

    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        return instance;
    }

    /**
     * Yields an empty string when the file is missing, unreadable or reading throws, so callers
     * see every failure as no value.
     */
    private static String readCacheFile() {
        String result = "";
        try {
            String dir = ResourceManager.getPath(CacheKeys.STORAGE_DIR);
            File file = new File(dir, fileName);
            if (file.exists() && file.canRead()) {
                result = FileUtils.readFileToString(file);
            }
        } catch (Exception e) {
            AdLog.logVerbose(tag, e.getMessage());
        }
        return result;
    }

    public final String getValue() {
        try {
            if (TextUtils.isEmpty(cachedValue)) {
                cachedValue = readCacheFile();
            }
            if (TextUtils.isEmpty(cachedValue)) {
                // No cached value yet: request it remotely and answer with the fallback for now
                ConfigManager.getInstance();
                AppContext.getInstance().getAppId();
                SdkSettings globalConfig = ConfigManager.getGlobalConfig();
                // Without a non-empty global setting value there is nothing to request, and the
                // fallback is returned directly.
                if (globalConfig != null && !TextUtils.isEmpty(globalConfig.getSettingValue())) {
                    Context context = AppContext.getInstance().getContext();
                    String settingValue = globalConfig.getSettingValue();
                    if (context != null) {
                        String saved = PreferenceCache.getInstance().getString(settingKey);
                        // Same guard as in syncSetting: the request is skipped once the preference
                        // already equals the current setting value.
                        if (TextUtils.isEmpty(saved) || !saved.equals(settingValue)) {
                            try {
                                new ConfigLoader(context).load(settingValue, null, new SyncCallback(this, settingValue));
                            } catch (Exception e) {
                                AdLog.logWarn(tag, e.getMessage());
                            }
                        }
                    }
                }
                return fallbackValue;
            }
            return cachedValue;
        } catch (Exception e) {
            return fallbackValue;
        }
    }

    private void saveAsync(String content) {
        // Each call starts its own thread so the caller never waits on disk I/O.
        new Thread(new SaveTask(this, content)).start();
    }

    /**
     * Writes only the memory copy and returns the argument unchanged, so the call can be used
     * inline.
     */
    public static String setCachedValue(ConfigCache config, String newValue) {
        config.cachedValue = newValue;
        return newValue;
    }

    public static String getTag() {
        return tag;
    }

    public static String getSettingKey() {
        return settingKey;
    }

    public static void saveAsyncStatic(ConfigCache config, String content) {
        new Thread(new SaveTask(config, content)).start();
    }
}

/*
 * Keeps one SettingsConfig per instance and refreshes it from a JSON settings object that comes
 * from a server response, from SharedPreferences or from a ConfigHelper cache. saveConfig can
 * merge module entries into the settings, parses them with parseConfig, swaps in the result and
 * writes the same JSON string to both stores. loadConfig and loadCachedConfig read those stores
 * back through the same parser. A failed parse never replaces the current config, so getConfig
 * always returns a usable object. Writes to the two stores are serialized across all instances by
 * one static lock.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import com.bytedance.sdk.component.log.ConfigHelper;
import com.bytedance.sdk.component.log.Logger;

/**
 * 云端配置存储
 * 负责云端配置的读取、缓存与解析。
 */
public class CloudConfigStore {
    private Context context;
    /**
     * Gates loadConfig and saveConfig only; loadCachedConfig reads the cache even when this is
     * false.
     */
    private boolean enabled;
    private SettingsConfig config;
    /**
     * Selects both the ConfigCenter type config (prefs file name, module switch) and the
     * ConfigHelper cache slot.
     */
    private int type;
    /**
     * Static, so writes from every instance and type are serialized, keeping each
     * SharedPreferences entry and its ConfigHelper copy in step.
     */
    private static final Object SP_LOCK = new Object();

    public CloudConfigStore(Context context, boolean enabled, int type) {
        this.context = context;
        this.enabled = enabled;
        this.type = type;
        // Starts with defaults so getConfig is never null; later assignments only install non-null
        // results or fresh defaults.
        this.config = new SettingsConfig();
    }

    /**
     * 将配置 JSON 解析为 SettingsConfig，解析失败时返回 null。
     */
    private SettingsConfig parseConfig(JSONObject appSettings) {
        try {
            SettingsConfig config = new SettingsConfig();

            if (appSettings.has(AppUtils.decodeBase64Utf8(""))) {
                // Any nonzero int counts as true, so 2 or -1 enable it, as 1 does.
                config.enabled = appSettings.getInt(AppUtils.decodeBase64Utf8("")) == 0 ? false : true;
            }

            if (appSettings.has(AppUtils.decodeBase64Utf8(""))) {
                config.autoRefresh = appSettings.getInt(AppUtils.decodeBase64Utf8("")) == 0 ? false : true;
            }

            if (appSettings.has(AppUtils.decodeBase64Utf8(""))) {
                JSONArray needSuffixArray = appSettings.getJSONArray(AppUtils.decodeBase64Utf8(""));
                HashMap<String, Integer> needSuffixMap = new HashMap<>();
                // Empty entries are skipped and duplicates collapse to one key, so ["a","","a"]
                // yields {a=0}.
                if (needSuffixArray.length() > 0) {
                    for (int i = 0; i < needSuffixArray.length(); i++) {
                        String suffix = needSuffixArray.getString(i);
                        if (!TextUtils.isEmpty(suffix)) {
                            needSuffixMap.put(suffix, 0);
                        }
                    }
                }
                config.intValues = needSuffixMap;
            } else {
                // An absent key sets null rather than keeping a default, so callers must handle a
                // null map.
                config.intValues = null;
            }

            if (appSettings.has(AppUtils.decodeBase64Utf8(""))) {
                JSONObject kindMappingObj = appSettings.getJSONObject(AppUtils.decodeBase64Utf8(""));
                HashMap<String, String> kindMapping = new HashMap<>();
                if (kindMappingObj.length() > 0) {
                    Iterator<String> kindKeys = kindMappingObj.keys();
                    while (kindKeys.hasNext()) {
                        String key = kindKeys.next();
                        String value = kindMappingObj.getString(key);
                        // Pairs with an empty key or an empty value are dropped.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            kindMapping.put(key, value);
                        }
                    }
                }
                config.stringValues = kindMapping;
            } else {
                config.stringValues = null;
            }

            // optInt keeps the SettingsConfig default when a key is absent or not numeric, instead
            // of throwing.
            config.maxRetries = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.maxRetries);
            config.minInterval = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.minInterval);
            config.retryCount = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.retryCount);
            config.pollLimit = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.pollLimit);
            config.batchSize = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.batchSize);
            config.threadCount = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.threadCount);
            config.maxAgeSeconds = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.maxAgeSeconds);
            config.warmUpSeconds = appSettings.optInt(AppUtils.decodeBase64Utf8(""), config.warmUpSeconds);
            config.label = appSettings.optString(AppUtils.decodeBase64Utf8(""), config.label);

            return config;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public void loadConfig() {
        if (!enabled) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(ConfigCenter.getInstance().getTypeConfig(type).getPrefsName(), Context.MODE_PRIVATE);
        String configStr = sp.getString(AppUtils.decodeBase64Utf8(""), null);
        // A missing value and the empty string written after a failed save are both treated as
        // nothing stored.
        if (TextUtils.isEmpty(configStr)) {
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }

        try {
            JSONObject config = new JSONObject(configStr);
            SettingsConfig result = parseConfig(config);
            // A null result leaves the current config unchanged, though the outcome is still
            // logged.
            if (result != null) {
                this.config = result;
            }

            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")
                    + (result == null ? AppUtils.decodeBase64Utf8("") : result.toString()));
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.getMessage());
        }
    }

    public void saveConfig(JSONObject configJson) {
        if (!enabled) {
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return;
        }
        // Runs before any parsing, so the type config is notified on every enabled call, even when
        // the data is later rejected.
        ConfigCenter.getInstance().getTypeConfig(type).onConfigReceived();

        JSONObject settingConfig = null;
        SettingsConfig result;
        String updateSettingConfig = null;
        try {
            int appSyncBug = configJson.optInt(AppUtils.decodeBase64Utf8(""), 0);
            JSONArray relateModules = configJson.optJSONArray(AppUtils.decodeBase64Utf8(""));

            boolean isAppSyncBugEnabled = appSyncBug > 0;
            // Module entries are merged only when the type config allows them, the flag is above
            // zero and the array exists; a flag of 0 skips them.
            if (ConfigCenter.getInstance().getTypeConfig(type).isModuleConfigEnabled() && isAppSyncBugEnabled && relateModules != null) {
                ArrayList<JSONObject> moduleObjList = new ArrayList<>();
                for (int i = 0; i < relateModules.length(); i++) {
                    // A non-object element or a missing nested key throws, which reaches the catch
                    // below and resets everything.
                    JSONObject currentModule = ((JSONObject) relateModules.get(i)).getJSONObject(AppUtils.decodeBase64Utf8(""));
                    if (currentModule.optString(AppUtils.decodeBase64Utf8(""), "").equals(AppUtils.decodeBase64Utf8(""))) {
                        moduleObjList.add(currentModule.getJSONObject(AppUtils.decodeBase64Utf8("")));
                    }
                }
                // 合并所有匹配模块的配置项
                if (!moduleObjList.isEmpty()) {
                    settingConfig = new JSONObject();
                    // Later modules overwrite earlier ones on duplicate keys, and every value is
                    // stored through getString.
                    for (JSONObject moduleObj : moduleObjList) {
                        Iterator<String> keysForModuleCfg = moduleObj.keys();
                        while (keysForModuleCfg.hasNext()) {
                            String key = keysForModuleCfg.next();
                            settingConfig.put(key, moduleObj.getString(key));
                        }
                    }
                }
            }

            JSONObject appSettings = configJson.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // When only merged module settings exist, a fresh object wraps them. Otherwise they
            // replace that key inside the received object, which also changes configJson.
            if (appSettings != null || settingConfig != null) {
                if (appSettings == null) {
                    appSettings = new JSONObject();
                    appSettings.put(AppUtils.decodeBase64Utf8(""), settingConfig);
                } else {
                    if (settingConfig != null) {
                        appSettings.put(AppUtils.decodeBase64Utf8(""), settingConfig);
                    }
                }
            } else {
                Logger.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }

            // If neither part was present, appSettings is still null here; parseConfig then
            // returns null, and the else branch below clears both stores.
            result = parseConfig(appSettings);

            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + (result == null ? AppUtils.decodeBase64Utf8("") : result.toString()));
            if (result != null) {
                this.config = result;
                // The combined object is saved, so loadConfig and loadCachedConfig parse exactly
                // what was installed here.
                updateSettingConfig = appSettings.toString();
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                // Unlike the load methods, a failure here drops the current config back to
                // defaults.
                this.config = new SettingsConfig();
            } finally {
                synchronized (SP_LOCK) {
                    SharedPreferences spFinally = context.getSharedPreferences(ConfigCenter.getInstance().getTypeConfig(type).getPrefsName(), Context.MODE_PRIVATE);
                    // Both stores are cleared in a finally block, so they are emptied even if the
                    // reset above throws.
                    spFinally.edit().putString(AppUtils.decodeBase64Utf8(""), "").apply();
                    ConfigHelper.putString(context, 1, "", type);
                }
            }
            return;
        }

        if (result != null) {
            synchronized (SP_LOCK) {
                SharedPreferences sp = context.getSharedPreferences(ConfigCenter.getInstance().getTypeConfig(type).getPrefsName(), Context.MODE_PRIVATE);
                sp.edit().putString(AppUtils.decodeBase64Utf8(""), updateSettingConfig).apply();
                // Slot 1 of ConfigHelper mirrors the SharedPreferences entry; loadCachedConfig
                // reads that slot.
                ConfigHelper.putString(context, 1, updateSettingConfig, type);
            }
        } else {
            synchronized (SP_LOCK) {
                SharedPreferences sp = context.getSharedPreferences(ConfigCenter.getInstance().getTypeConfig(type).getPrefsName(), Context.MODE_PRIVATE);
                // A null parse result clears both stores, so a later load does not bring back
                // stale settings.
                sp.edit().putString(AppUtils.decodeBase64Utf8(""), "").apply();
                ConfigHelper.putString(context, 1, "", type);
            }
        }
    }

    /**
     * 从缓存读取配置
     */
    public void loadCachedConfig() {
        try {
            // This does not check enabled, unlike loadConfig.
            String cachedConfig = ConfigHelper.getString(context, 1, type);
            if (TextUtils.isEmpty(cachedConfig)) {
                Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return;
            }
            JSONObject config = new JSONObject(cachedConfig);
            SettingsConfig result = parseConfig(config);
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + (result == null ? AppUtils.decodeBase64Utf8("") : result.toString()));

            if (result != null) {
                this.config = result;
            }
        } catch (Throwable e) {
            // Unlike loadConfig, only the message is logged, and the current config is kept.
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + e.getMessage());
        }
    }

    public SettingsConfig getConfig() {
        return config;
    }

}

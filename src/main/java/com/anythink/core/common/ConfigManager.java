/*
 * Keeps an in-memory set of id keys mirrored from a RecordStore, fills it from decrypted config
 * payloads, and exposes the numeric ids as a JSON array, alongside pass-through accessors for
 * SdkConfig values. The constructor seeds the cache from every record the store lists. applyConfig
 * then decrypts and parses a payload and adds each key whose value ConfigJsonReader accepts to
 * both the cache and the store. It also raises a stored counter by the payload size and posts a
 * trim of the store to TaskExecutor. getInstance lazily creates one shared instance with
 * double-checked locking over a volatile field.
 */
package com.anythink.core.common;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

import app.util.AppUtils;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.cache.RecordStore;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.model.PlacementListener;

public class ConfigManager {
    private final String tag = getClass().getSimpleName();

    /**
     * Keyed by id, and only the keys are read back, by toJsonArray. A ConcurrentHashMap lets
     * applyConfig write while toJsonArray iterates.
     */
    private ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>(
            3);
    private static volatile ConfigManager instance;
    public RecordStore manager;

    public ConfigManager() {
        manager = RecordStore.getInstance(ConfigParser.getInstance(SdkConfig.getInstance().getContext()));
        List<PlacementListener> list = manager.listAll();
        if (list != null) {
            for (PlacementListener record : list) {
                cache.put(record.getId(), AppUtils.decodeBase64Utf8(""));
            }
        }
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null)
                    instance = new ConfigManager();
            }
        }
        return instance;
    }

    /**
     * Reads the running total that applyConfig adds to, defaulting to 0 when nothing has been
     * stored yet.
     */
    public static int getStoredCount() {
        return PrefsWriter.getInt(SdkConfig.getInstance().getContext(),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        0);
    }

    public final void applyConfig(String para) {
        Map<String, Object> map = ConfigJsonReader.parseToMap(CipherUtils.decrypt(para));
        // An empty parse resets the stored count to 0 and skips both the store update and the
        // trim.
        if (map.size() == 0) {
            PrefsWriter.putInt(SdkConfig.getInstance().getContext(),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    0);
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each entry is tried on its own, so a null value or a failing check drops only that
            // key while the rest still load.
            try {
                String value = entry.getValue().toString();
                boolean result = ConfigJsonReader.isAvailable(SdkConfig.getInstance().getContext(), value);
                if (result) {
                    cache.put(entry.getKey(),
                            AppUtils.decodeBase64Utf8(""));
                    this.manager.upsert(entry.getKey());
                }
            } catch (Throwable throwable) {
            }
        }
        // The counter grows by the full payload size, not by the number of accepted keys: a
        // payload of 5 entries with 2 accepted still adds 5.
        int count = getStoredCount();
        PrefsWriter.putInt(SdkConfig.getInstance().getContext(),
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""),
                count + map.size());

        // The trim runs on the task executor, so this method does not wait for it. Only the store
        // is trimmed; the in-memory cache keeps its keys.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                ConfigManager.this.manager.trimOldest();
            }
        });
    }

    public final JSONArray toJsonArray() {
        Set<Map.Entry<String, String>> collection = cache.entrySet();
        Iterator<Map.Entry<String, String>> iterator = collection
                .iterator();
        JSONArray jsonArray = new JSONArray();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            try {
                // Keys that are not valid longs, such as "12a", throw NumberFormatException and
                // are skipped, so the array holds only numeric ids.
                long id = Long.parseLong(entry.getKey());
                jsonArray.put(id);
            } catch (Throwable throwable) {
            }
        }
        return jsonArray;
    }

    private String localId;
    private String generatedId;

    public final android.content.Context getContext() {
        return SdkConfig.getInstance().getContext();
    }

    public final String getAppKey() {
        return SdkConfig.getInstance().getAppKey();
    }

    public final String getUserId() {
        return SdkConfig.getInstance().getUserId();
    }

    public final boolean isDebugMode() {
        return SdkConfig.getInstance().isDebugMode();
    }

    public final boolean isTestMode() {
        return false;
    }

    public final Object getPlacementConfig(String placementId) {
        return null;
    }

    public final String getLocalId() {
        return localId;
    }

    /**
     * Held only in memory; nothing here persists it.
     */
    public final void saveLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Synchronized so that concurrent first calls share one random UUID. The id lives only in this
     * instance and is not stored.
     */
    public final synchronized String getGeneratedId() {
        if (generatedId == null) {
            generatedId = java.util.UUID.randomUUID().toString();
        }
        return generatedId;
    }
}

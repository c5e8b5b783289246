/*
 * Provides one process-wide identifier value, held in memory and mirrored to a file in the SDK
 * data directory. getValue looks in memory first, then in the file. If both are empty, it sends
 * the configured client id through a ConfigRequest and returns the default value for now. A
 * non-empty response becomes the in-memory value, is written to the file on a background thread,
 * and the sent id is stored in preferences, so later calls return it without another request.
 */
package com.anythink.expressad.identity;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.config.key.ConfigRequest;
import com.anythink.expressad.foundation.storage.prefs.PreferenceCache;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.core.network.callback.ResponseHandler;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.FileUtils;

import app.util.AppUtils;

import java.io.File;

public class ClientIdCache {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object.
     */
    private static volatile ClientIdCache instance = null;
    private String cachedValue;

    private static final String cacheKey = AppUtils.decodeBase64Utf8("");
    private static final String defaultValue = AppUtils.decodeBase64Utf8("").
            replaceAll(AppUtils.decodeBase64Utf8(""), "").
            replaceAll(AppUtils.decodeBase64Utf8(""), "");

    private ClientIdCache() {
    }

    public static ClientIdCache getInstance() {
        if (instance == null) {
            synchronized (ClientIdCache.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new ClientIdCache();
                }
            }
        }
        return instance;
    }

    /**
     * Skips the request when the preference already holds this exact value, for example stored
     * "abc" with value "abc". An empty stored value always leads to a request. onError does
     * nothing, so cachedValue stays empty and the next getValue call tries again.
     */
    private void reportIfChanged(Context context, final String value) {
        if (context == null) {
            return;
        }
        String currentValue = PreferenceCache.getInstance().getString(cacheKey);
        if (!TextUtils.isEmpty(currentValue) && currentValue.equals(value)) {
            return;
        }
        try {
            new ConfigRequest(context).request(value, null, new ResponseHandler() {

                @Override
                public void onResult(String result) {
                    // An empty response is ignored, so nothing is cached, written or recorded.
                    if (!TextUtils.isEmpty(result)) {
                        cachedValue = result;
                        saveValueAsync(result);
                        PreferenceCache.getInstance().putString(AppUtils.decodeBase64Utf8(""), value);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            AdLog.logWarn(cacheKey, e.getMessage());
        }
    }

    /**
     * Does not wait for the request it may start, so a first call with nothing stored returns the
     * default. Any exception also yields the default.
     */
    public final String getValue() {
        String result = defaultValue;
        try {
            if (TextUtils.isEmpty(cachedValue)) {
                cachedValue = readFromFile();
            }
            if (TextUtils.isEmpty(cachedValue)) {
                // No stored value yet: request one for the configured client id and return the default for now.
                ConfigManager.getInstance();
                AppContext.getInstance().getAppId();
                SdkSettings settings = ConfigManager.getGlobalConfig();
                if (settings != null && !TextUtils.isEmpty(settings.getClientId())) {
                    reportIfChanged(AppContext.getInstance().getContext(), settings.getClientId());
                }
            } else {
                result = cachedValue;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Writes on a new thread so getValue's caller is not blocked. A failed write is only logged,
     * and the in-memory value set just before stays in use.
     */
    private void saveValueAsync(final String value) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    String path = ResourceManager.getPath(CacheKeys.DATA_DIR);
                    String fileName = AppUtils.decodeBase64Utf8("");
                    File file = new File(path, fileName);
                    // Deleting first means the file holds only the newest value.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileUtils.writeBytesToFile(value.getBytes(), file);
                } catch (Exception e) {
                    AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Returns an empty string when the file is missing, unreadable or reading throws, which
     * getValue treats as no stored value.
     */
    private String readFromFile() {
        String result = "";
        try {
            String path = ResourceManager.getPath(CacheKeys.DATA_DIR);
            String fileName = AppUtils.decodeBase64Utf8("");
            File file = new File(path, fileName);
            if (!file.exists() || !file.canRead()) {
                return result;
            }
            return FileUtils.readFileToString(file);
        } catch (Exception e) {
            AdLog.logVerbose(cacheKey, e.getMessage());
        }
        return result;
    }

}

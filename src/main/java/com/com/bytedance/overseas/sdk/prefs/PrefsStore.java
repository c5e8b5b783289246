/*
 * Process-wide singleton that caches one string setting read from SdkPrefs, returning it only
 * while a settings switch is on. saveSetting writes the stored copy without touching the in-memory
 * cache. An instance that has already cached a value keeps returning it until setCachedValue
 * replaces it.
 */
package com.com.bytedance.overseas.sdk.prefs;

import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.SdkPrefs;

public class PrefsStore {
    private static volatile PrefsStore instance;
    private String cachedValue = "";
    private PrefsStore() {}

    public static PrefsStore getInstance() {
        // Double-checked locking; volatile on instance makes the fully built object visible to
        // other threads.
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    /**
     * 把设置 保存到本地
     * @param value 缓存值
     */
    public static void saveSetting(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // save value into sp
        SdkPrefs.getInstance(AppContext.getContext()).putString(AppUtils.decodeBase64Utf8(""), value);
    }

    public String getCachedValue() {
        if (!AppContext.getSettings().isEnabled(AppUtils.decodeBase64Utf8(""))) {
             return "";
        } else {
            // An empty cache is not treated as loaded, so an empty stored value is read from prefs
            // again on every call.
            if (!TextUtils.isEmpty(cachedValue)) {
                return cachedValue;
            }
            cachedValue = SdkPrefs.getInstance(AppContext.getContext()).getString(AppUtils.decodeBase64Utf8(""),
                    "");
            return cachedValue;
        }
    }

    public void setCachedValue(String cachedValue) {
        this.cachedValue = cachedValue;
    }
}

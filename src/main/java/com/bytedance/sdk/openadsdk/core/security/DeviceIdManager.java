/*
 * Single shared instance that fronts a MetaSecManager and resolves a device identifier. Each
 * pass-through method checks the MetaSecManager for null first and falls back to an empty result.
 * getDeviceId tries, in order, the in-memory value, a cached value, a signing-certificate hash
 * from MetaSecManager and then DeviceUtils. It caches the first candidate that passes isValidId,
 * in upper case.
 */
package com.bytedance.sdk.openadsdk.core.security;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.DeviceUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

class DeviceIdManager {
    /**
     * Static, but assigned in the private constructor, so it is set when the holder creates the
     * single instance.
     */
    private static MetaSecManager metaSecManager;
    private String deviceId = null;

    /**
     * Holder idiom: INSTANCE is built when SingletonHolder is first initialised, which the JVM
     * does once and thread-safely.
     */
    public static class SingletonHolder {
        private static final DeviceIdManager INSTANCE = new DeviceIdManager();

        public static DeviceIdManager getInstance() {
            return INSTANCE;
        }
    }

    private DeviceIdManager() {
        metaSecManager = new MetaSecManager();
    }

    /**
     * Accepts a candidate only if splitting on the separator yields at least 20 pieces and at
     * least one piece differs from the fixed comparison string. A string whose pieces all equal
     * that string is rejected.
     */
    private boolean isValidId(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] split = str.split(AppUtils.decodeBase64Utf8(""));
        if (split == null || split.length < 20) {
            return false;
        }
        for (String value : split) {
            if (!AppUtils.decodeBase64Utf8("").equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static DeviceIdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public Map<String, String> getFeatureHash(String version, byte[] featureBytes) {
        // Returns an empty map when no MetaSecManager exists.
        return metaSecManager != null ? metaSecManager.getFeatureHash(AppUtils.decodeBase64Utf8(""), featureBytes) : new HashMap();
    }

    public void setDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || metaSecManager == null) {
            return;
        }
        metaSecManager.setDeviceId(deviceId);
    }

    public void report(String eventName) {
        if (metaSecManager == null) {
            return;
        }
        metaSecManager.report(eventName);
    }

    public boolean isInitialized() {
        return metaSecManager == null ? false : metaSecManager.isInitialized();
    }

    public String getDeviceId() {
        try {
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            if (!TextUtils.isEmpty(this.deviceId)) {
                Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + this.deviceId);
                return this.deviceId;
            }
            // A cached value is accepted for up to 30 days
            this.deviceId = AdSdkConfig.getCachedString(AppUtils.decodeBase64Utf8(""), 2592000000L);
            if (!TextUtils.isEmpty(this.deviceId)) {
                return this.deviceId;
            }
            if (metaSecManager != null) {
                // On failure getSignatureHash returns a fixed string, which must still pass
                // isValidId like any other candidate.
                this.deviceId = metaSecManager.getSignatureHash();
            }
            if (isValidId(this.deviceId)) {
                // Upper-casing before caching keeps the stored and returned forms identical on
                // later reads.
                this.deviceId = this.deviceId.toUpperCase();
                AdSdkConfig.setCachedString(AppUtils.decodeBase64Utf8(""), this.deviceId);
                return this.deviceId;
            }
            this.deviceId = DeviceUtils.getDeviceId(AppContext.getContext());
            if (isValidId(this.deviceId)) {
                this.deviceId = this.deviceId.toUpperCase();
                AdSdkConfig.setCachedString(AppUtils.decodeBase64Utf8(""), this.deviceId);
                return this.deviceId;
            }
            // Neither candidate passed, so nothing is written to the cache.
            return "";
        } catch (Exception e) {
            // Any exception from the cache, the hash or DeviceUtils yields an empty string instead
            // of propagating.
            return "";
        }
    }

    public String getToken() {
        if (metaSecManager != null) {
            String token = metaSecManager.getToken();
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + token);
            // A null token from the manager is turned into an empty string.
            if (token != null) {
                return token;
            }
        }
        return "";
    }
}

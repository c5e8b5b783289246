/*
 * Wraps the PglMSManager security component. init configures it with the app id, a device id and a
 * collect mode. Every public operation first calls ensureInitialized, which reruns init while it
 * has not succeeded, unless a failed init found the component's class missing. ensureManager then
 * fetches the manager instance lazily, and each operation falls back to an empty result when
 * either step fails. getSignatureHash stands apart: it hashes the app's first signing certificate
 * and hex-encodes the digest.
 */
package com.bytedance.sdk.openadsdk.core.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.mobsec.metasec.ov.PglMSConfig;
import com.bytedance.mobsec.metasec.ov.PglMSManager;
import com.bytedance.mobsec.metasec.ov.PglMSManagerUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AdUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.bytedance.sdk.openadsdk.util.TaskExecutor;

import app.util.AppUtils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

class MetaSecManager {
    private PglMSManager manager;
    /**
     * Volatile, so the unsynchronized checks in ensureInitialized see a value written by init on
     * another thread.
     */
    private volatile boolean initialized = false;
    /**
     * Starts true so that init is attempted. Only checkSdkClass sets it to false, after init
     * throws and the class lookup also fails, and that stops all later retries.
     */
    private volatile boolean sdkClassFound = true;

    public MetaSecManager() {
        init();
    }

    /**
     * Region codes 4 and 5 select mode 503; every other code selects 603.
     */
    private int getCollectMode() {
        int l = SystemInfoUtils.getRegionCode();
        if (l != 4 && l != 5) {
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return 603;
        }
        Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        return 503;
    }

    /**
     * Emits two characters per byte, high nibble first, from a 16-character table; null input
     * gives null. For example, byte 0x3A gives v = 58, so it maps to table entries 3 and 10.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] hexChars = AppUtils.decodeBase64Utf8("").toCharArray();
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++, i = (byte) i) {
            int v = bytes[i] & 255;
            chars[i * 2] = hexChars[v >>> 4];
            chars[(i * 2) + 1] = hexChars[v & 15];
        }
        return new String(chars);
    }

    // Records whether the security SDK class can be loaded, so init is not retried without it
    private Class checkSdkClass() {
        Class clazz = null;
        try {
            clazz = Class.forName(AppUtils.decodeBase64Utf8(""));
            this.sdkClassFound = true;
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        } catch (Throwable th) {
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            this.sdkClassFound = false;
        }
        return clazz;
    }

    /**
     * Because every public call can rerun init, a missing app id at construction time can be
     * recovered once one becomes available.
     */
    private boolean ensureInitialized() {
        if (!this.initialized && this.sdkClassFound) {
            init();
        }
        return this.initialized;
    }

    /**
     * The collect mode is applied only when the instance is first obtained. If get returns null,
     * the next call tries again.
     */
    private void ensureManager() {
        if (this.manager == null) {
            this.manager = PglMSManagerUtils.get(AppUtils.decodeBase64Utf8(""));
            if (this.manager != null) {
                this.manager.setCollectMode(getCollectMode());
            }
        }
    }

    /**
     * Lets the runnable in setDeviceId read the current manager field when it runs.
     */
    public static PglMSManager getManager(MetaSecManager metaSecManager) {
        return metaSecManager.manager;
    }

    public Map<String, String> getFeatureHash(String version, byte[] featureBytes) {
        if (!ensureInitialized()) {
            return new HashMap();
        }
        ensureManager();
        return (Map) (this.manager != null ? this.manager.getFeatureHash(version, featureBytes) : new HashMap());
    }

    /**
     * Synchronized together with the initialized check, so concurrent first calls configure the
     * component once. ensureInitialized tests the flag outside the lock, and this method rechecks
     * it inside.
     */
    public synchronized void init() {
        if (!this.initialized) {
            try {
                Context context = AppContext.getContext();
                String appId = AdSdkConfig.getInstance().getAppId();
                // Falls back to a cached app id with no age limit (Long.MAX_VALUE). If both
                // sources are empty, init returns without setting initialized, so later calls
                // retry.
                if (TextUtils.isEmpty(appId)) {
                    appId = AdSdkConfig.getCachedString(AppUtils.decodeBase64Utf8(""), Long.MAX_VALUE);
                }
                if (TextUtils.isEmpty(appId)) {
                    return;
                }
                String deviceId = AdUtils.getDeviceId(context);
                Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + appId + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + deviceId + " ");
                PglMSManagerUtils.init(context, new PglMSConfig.Builder(AppUtils.decodeBase64Utf8(""), appId, AppUtils.decodeBase64Utf8(""), getCollectMode()).setDeviceID(deviceId).setClientType(1).setOVRegionType(0).build());
                // The manager is fetched only after the global init call, then given the same
                // device id that went into the configuration.
                ensureManager();
                if (this.manager != null) {
                    this.manager.setDeviceID(deviceId);
                }
                Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                this.initialized = true;
            } catch (Throwable th) {
                Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                Logger2.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), th);
                // After any throwable, checkSdkClass decides whether future calls keep retrying
                // init.
                checkSdkClass();
                this.initialized = false;
            }
        }
    }

    public void setDeviceId(final String deviceId) {
        if (!ensureInitialized()) {
            return;
        }
        ensureManager();
        if (this.manager != null) {
            // Off the main thread the id is set directly, otherwise it is handed to a worker
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskExecutor.execute(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        // Reads the manager through getManager when the worker runs, and skips the
                        // call if it is null at that point.
                        if (MetaSecManager.getManager(MetaSecManager.this) != null) {
                            MetaSecManager.getManager(MetaSecManager.this).setDeviceID(deviceId);
                        }
                    }
                });
            } else {
                this.manager.setDeviceID(deviceId);
            }
            Logger2.log(AppUtils.decodeBase64Utf8(""), deviceId);
        }
    }

    public void report(String eventName) {
        if (!ensureInitialized()) {
            return;
        }
        ensureManager();
        if (this.manager != null) {
            this.manager.report(eventName);
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public String getToken() {
        if (!ensureInitialized()) {
            return "";
        }
        ensureManager();
        if (this.manager != null) {
            String token = this.manager.getToken();
            Logger2.log(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + token);
            return token;
        }
        return "";
    }

    public String getSignatureHash() {
        try {
            Context context = AppContext.getContext();
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; only the
            // first certificate is hashed.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            String hash = toHex(MessageDigest.getInstance(AppUtils.decodeBase64Utf8("")).digest(cert)).toUpperCase();
            return hash;
        } catch (Throwable th) {
            // Any failure, such as missing package info, an empty signatures array or an
            // unsupported digest, returns a fixed fallback string instead of throwing.
            return AppUtils.decodeBase64Utf8("");
        }
    }
}

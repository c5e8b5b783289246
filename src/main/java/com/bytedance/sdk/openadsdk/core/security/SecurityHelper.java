/*
 * Static entry point that gates every security call on the config's isMetaSecEnabled flag and
 * delegates to the DeviceIdManager singleton. When the flag is off, the getters return null or an
 * empty map and the other calls do nothing. attachSecurityFields adds the token to an outgoing
 * JSON request. It then adds fields derived from a hash of that JSON, including the token.
 */
package com.bytedance.sdk.openadsdk.core.security;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityHelper {
    /**
     * Set only from the manager's initialised state, so init keeps checking on each call until one
     * check finds it initialised.
     */
    private static boolean initialized = false;

    public static String getToken() {
        if (AppContext.getConfig().isMetaSecEnabled()) {
            return DeviceIdManager.getInstance().getToken();
        }
        return null;
    }

    public static String getDeviceId() {
        if (AppContext.getConfig().isMetaSecEnabled()) {
            return DeviceIdManager.getInstance().getDeviceId();
        }
        return null;
    }

    public static void reportEvent() {
        if (AppContext.getConfig().isMetaSecEnabled()) {
            DeviceIdManager.getInstance().report(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void init() {
        if (initialized) {
            return;
        }
        if (AppContext.getConfig().isMetaSecEnabled()) {
            // Creating the singleton constructs MetaSecManager, whose constructor runs init.
            DeviceIdManager.getInstance();
            initialized = DeviceIdManager.getInstance().isInitialized();
        }
    }

    public static void setDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || !AppContext.getConfig().isMetaSecEnabled()) {
            return;
        }
        DeviceIdManager.getInstance().setDeviceId(deviceId);
    }

    public static Map<String, String> getFeatureHash(String version, String featureStr) {
        if (!AppContext.getConfig().isMetaSecEnabled()) {
            return new HashMap();
        }
        // A null feature string becomes an empty byte array. String.getBytes() uses the platform
        // default charset.
        return DeviceIdManager.getInstance().getFeatureHash(version, featureStr != null ? featureStr.getBytes() : new byte[0]);
    }

    public static void attachSecurityFields(JSONObject requestJson) {
        if (requestJson == null) {
            return;
        }
        if (AppContext.getConfig().isMetaSecEnabled()) {
            try {
                // The token is put before hashing, so the hash covers it; moving this put after
                // the hash would change the hashed input.
                requestJson.put(AppUtils.decodeBase64Utf8(""), DeviceIdManager.getInstance().getToken());
                String api = HashUtils.hash(requestJson.toString());
                Map<String, String> map = DeviceIdManager.getInstance().getFeatureHash(AppUtils.decodeBase64Utf8(""), api != null ? api.getBytes() : new byte[0]);
                // The feature fields and the two trailing entries are added only when the map is
                // non-empty; otherwise the JSON gains just the token.
                if (map != null && map.size() > 0) {
                    for (String key : map.keySet()) {
                        requestJson.put(key, map.get(key));
                    }
                    requestJson.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    requestJson.put(AppUtils.decodeBase64Utf8(""), api);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

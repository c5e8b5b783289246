/*
 * Assembles the JSON body for SDK server requests. buildRequestParams first builds the base map of
 * device, app and SDK-config fields, adds the request extra from SdkConfig, then copies every key
 * from buildExtraParams over it. So an extra key overwrites a base key of the same name. Both
 * builders read the context and settings from the SdkConfig singleton, and each stops at its first
 * exception, returning the keys already put.
 */
package com.anythink.core.common.device;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.IExHandler;
import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.config.AdConfig;
import com.anythink.core.config.ServerAddressProvider;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class RequestParamsBuilder {

    /**
     * JSON keys shared by both builders. The value stored under each key is whatever the matching
     * put call writes, so read the builders for the meaning.
     */
    public static final String KEY_PLATFORM_VERSION = AppUtils.decodeBase64Utf8("");
    public static final String KEY_DEVICE_MODEL = AppUtils.decodeBase64Utf8("");
    public static final String KEY_DEVICE_ID = AppUtils.decodeBase64Utf8("");

    public static final String KEY_OS_NAME = AppUtils.decodeBase64Utf8("");

    public static final String KEY_NETWORK_TYPE = AppUtils.decodeBase64Utf8("");

    public static final String KEY_CARRIER = AppUtils.decodeBase64Utf8("");

    public static final String KEY_LANGUAGE = AppUtils.decodeBase64Utf8("");

    public static final String KEY_TIMEZONE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_SCREEN_SIZE = AppUtils.decodeBase64Utf8("");

    public static final String KEY_SCREEN_DENSITY = AppUtils.decodeBase64Utf8("");

    public static final String KEY_APP_VERSION = AppUtils.decodeBase64Utf8("");
    public static final String KEY_APP_NAME = AppUtils.decodeBase64Utf8("");
    public static final String KEY_PACKAGE_NAME = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ANDROID_ID = AppUtils.decodeBase64Utf8("");
    public static final String KEY_ADVERTISING_ID = AppUtils.decodeBase64Utf8("");

    public static final String KEY_MEMORY_INFO = AppUtils.decodeBase64Utf8("");

    public static final String KEY_RESERVED_Q = AppUtils.decodeBase64Utf8("");

    public static final String KEY_ABI = AppUtils.decodeBase64Utf8("");
    public static final String KEY_STORAGE_INFO = AppUtils.decodeBase64Utf8("");

    public static final String KEY_SDK_FLAG = AppUtils.decodeBase64Utf8("");
    public static final String KEY_APP_ID = AppUtils.decodeBase64Utf8("");

    public static final String KEY_SDK_VERSION = AppUtils.decodeBase64Utf8("");
    public static final String KEY_USER_ID = AppUtils.decodeBase64Utf8("");
    public static final String KEY_CUSTOM_DATA = AppUtils.decodeBase64Utf8("");

    public static final String KEY_CONSENT_STATUS = AppUtils.decodeBase64Utf8("");
    public static final String KEY_PRIVACY_FLAG = AppUtils.decodeBase64Utf8("");
    public static final String KEY_USER_AGENT = AppUtils.decodeBase64Utf8("");

    private static JSONObject buildExtraParams() {
        Context context = SdkConfig.getInstance().getContext();
        JSONObject jSONObject = new JSONObject();
        // The config may be absent. In that case offerMap is empty and the flag below keeps its
        // default.
        AdConfig adConfig = AdCacheManager.getAdConfig(ServerAddressProvider.getInstance(context));
        try {
            String offerMap = adConfig != null ? adConfig.getRawConfig() : "";
            // z defaults to true. It becomes false only when the raw config parses, the field is
            // present and not null, and its int value is not 1. For example, a value of 0 or 2
            // gives false, while a missing config, unparsable text or a null field leaves true.
            boolean z = true;
            if (!TextUtils.isEmpty(offerMap)) {
                try {
                    JSONObject jSONObject2 = new JSONObject(offerMap);
                    if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                        z = jSONObject2.optInt(AppUtils.decodeBase64Utf8("")) == 1;
                    }
                } catch (Exception unused) {
                }
            }
            // With z false, the key is still sent, but with an empty string in place of the device
            // value.
            jSONObject.put(KEY_APP_ID, z ? DeviceUtils.getAndroidId(context) : "");
            jSONObject.put(KEY_SDK_VERSION, DeviceUtils.getStoredToken());
            IExHandler exHandler = SdkConfig.getInstance().getExHandler();
            // When an extension handler exists, it may add or replace fields in the same object
            // before the marker value is written. Either branch writes exactly one such marker.
            if (exHandler != null) {
                exHandler.fillRequestData(jSONObject, adConfig);
                jSONObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            } else {
                jSONObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            }
            String installerPackage = DeviceUtils.getInstallerPackage(context);
            // An empty or null installer package is sent as an empty string, so the key is always
            // present once this line runs.
            jSONObject.put(KEY_USER_AGENT, !TextUtils.isEmpty(installerPackage) ? installerPackage : "");
        } catch (Exception unused2) {
        }
        return jSONObject;
    }

    public static JSONObject buildRequestParams() {
        // Base fields come first so that the extra map, copied after them, takes precedence on
        // shared keys.
        JSONObject baseParams = buildBaseParams();
        JSONObject extraParams = buildExtraParams();
        try {
            baseParams.put(AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getRequestExtra());
            Iterator<String> keys = extraParams.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // opt returns the stored value unchanged, so nested objects and numbers keep their
                // types when copied.
                baseParams.put(next, extraParams.opt(next));
            }
        } catch (JSONException unused) {
        }
        return baseParams;
    }

    private static JSONObject buildBaseParams() {
        JSONObject jSONObject = new JSONObject();
        Context context = SdkConfig.getInstance().getContext();
        try {
            // Fixed value 1, written on every request.
            jSONObject.put(KEY_PLATFORM_VERSION, 1);
            jSONObject.put(KEY_DEVICE_MODEL, DeviceUtils.getOsVersion());
            jSONObject.put(KEY_DEVICE_ID, DeviceUtils.getSdkVersion());
            jSONObject.put(KEY_OS_NAME, DeviceUtils.getPackageName(context));
            jSONObject.put(KEY_NETWORK_TYPE, DeviceUtils.getVersionName(context));
            jSONObject.put(KEY_CARRIER, DeviceUtils.getVersionCode(context));
            jSONObject.put(KEY_LANGUAGE, DeviceUtils.getBrand());
            jSONObject.put(KEY_TIMEZONE, DeviceUtils.getModel());
            jSONObject.put(KEY_SCREEN_SIZE, DeviceUtils.getScreenSize(context));
            // The network type is sent as a string, not a number.
            jSONObject.put(KEY_SCREEN_DENSITY, String.valueOf(DeviceUtils.getNetworkType(context)));
            jSONObject.put(KEY_APP_VERSION, DeviceUtils.getMobileNetworkCode(context));
            jSONObject.put(KEY_APP_NAME, DeviceUtils.getMobileCountryCode(context));
            jSONObject.put(KEY_PACKAGE_NAME, DeviceUtils.getLanguage(context));
            jSONObject.put(KEY_ANDROID_ID, DeviceUtils.getTimeZone());
            jSONObject.put(KEY_ADVERTISING_ID, AdHelper.getPlaceholder());
            jSONObject.put(KEY_MEMORY_INFO, DeviceUtils.getAppVersionName(context));
            jSONObject.put(KEY_ABI, DeviceUtils.getBuildInfo());
            jSONObject.put(KEY_STORAGE_INFO, DeviceUtils.getOrientation(context));
            jSONObject.put(KEY_SDK_FLAG, 1);
            // User id and custom data are sent only when non-empty. Otherwise the keys are left
            // out entirely rather than sent blank.
            if (!TextUtils.isEmpty(SdkConfig.getInstance().getUserId())) {
                jSONObject.put(KEY_USER_ID, SdkConfig.getInstance().getUserId());
            }
            if (!TextUtils.isEmpty(SdkConfig.getInstance().getCustomData())) {
                jSONObject.put(KEY_CUSTOM_DATA, SdkConfig.getInstance().getCustomData());
            }
            jSONObject.put(KEY_CONSENT_STATUS, SdkConfig.getInstance().getConsentStatus());
            jSONObject.put(KEY_PRIVACY_FLAG, SdkConfig.getInstance().getPrivacyFlag());
        } catch (Exception e) {
        }
        return jSONObject;
    }
}

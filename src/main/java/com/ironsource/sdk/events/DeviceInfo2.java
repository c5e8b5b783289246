/*
 * Collects device, app and session attributes into one static map, which serves as the common
 * parameters attached to tracked events. The constructor reads a DeviceProperties snapshot and the
 * caller's DeviceInfoArgs. setValue adds one more entry later, and getValues hands back the map
 * itself. Because the map is static, every instance shares it and each construction overwrites
 * entries that are already present.
 */
package com.ironsource.sdk.events;

import android.content.Context;

import app.util.AppUtils;

import com.ironsource.network.BannerManager;
import com.ironsource.sdk.utils.DeviceProperties;
import com.ironsource.sdk.utils.SDKUtils;
import com.ironsource.tracking.CommonParams;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfo2 implements CommonParams {
    /**
     * All instances and the static setValue share this map, and getValues returns this same
     * object, so later puts are visible to anyone already holding it.
     */
    public static HashMap map = new HashMap<>();

    public DeviceInfo2(final DeviceInfo2.DeviceInfoArgs params, byte unusedFlag) {
        final Context context = params.context;
        final DeviceProperties properties = DeviceProperties.getInstance(context);
        // Most values pass through SDKUtils.encodeString before storage; the device type and the
        // network type are stored exactly as returned.
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(properties.manufacturer));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(properties.model));
        map.put(AppUtils.decodeBase64Utf8(""), properties.deviceType);
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(properties.language));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(properties.country));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(context.getPackageName()));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(params.userId));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(params.appKey));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(SDKUtils.getSDKVersion()));
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(params.mediationType));
        map.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        map.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // The network type is read from the same context that supplied the device properties.
        map.put(AppUtils.decodeBase64Utf8(""), BannerManager.getNetworkType(params.context));
    }

    public static void setValue(final String str) {
        // This works before any instance exists, since it touches only the static map.
        map.put(AppUtils.decodeBase64Utf8(""), SDKUtils.encodeString(str));
    }

    @Override
    public final Map<String, Object> getValues() {
        return map;
    }

    /**
     * The caller fills this holder; context must be non-null, because the constructor reads the
     * package name and the device properties from it.
     */
    public static final class DeviceInfoArgs {
        public String appKey;
        public Context context;
        public String mediationType;
        public String userId;
    }
}

/*
 * Gathers the device model, the OS version as the SDK level and a fixed decoded OS name into a
 * JSON object under three decoded keys. Each value goes in through JsonUtils.putValue, which logs
 * a failed write instead of throwing.
 */
package com.iab.omid.library.ironsrc.utils;

import android.os.Build;

import org.json.JSONObject;

import app.util.AppUtils;

public final class DeviceInfo2 {

    /**
     * The builder and Build.MANUFACTURER are passed to a helper first, and Build.MODEL is then
     * appended.
     */
    public static String getDeviceModel() {
        StringBuilder sb = new StringBuilder();
        androidx.activity.result.a_2.c(sb, Build.MANUFACTURER, "");
        sb.append(Build.MODEL);
        return sb.toString();
    }

    public static String getOsName() {
        return AppUtils.decodeBase64Utf8("");
    }

    public static String getOsVersion() {
        // This is the numeric API level, such as "33", not the release name.
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject getDeviceInfoJson() {
        JSONObject deviceInfo = new JSONObject();
        String deviceName = getDeviceModel();
        JsonUtils.putValue(deviceInfo, AppUtils.decodeBase64Utf8(""), deviceName);
        String osVersion = getOsVersion();
        JsonUtils.putValue(deviceInfo, AppUtils.decodeBase64Utf8(""), osVersion);
        String osName = getOsName();
        JsonUtils.putValue(deviceInfo, AppUtils.decodeBase64Utf8(""), osName);

        return deviceInfo;
    }

}

// Stand-in for com.ironsource.environment.DeviceUtils (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

/**
 * Every getter here returns an empty string, null or 0 instead of reading the device as the SDK's
 * own class does.
 */
public class DeviceUtils {

    public static String getOmid(Context context) {
        return "";
    }

    public static String getCpuInfo() {
        return "";
    }

    public static String getCarrier(Context context) {
        return "";
    }

    public static Object getDeviceDensity(Context context) {
        return null;
    }

    public static Object getTimeZoneOffset() {
        return null;
    }

    public static Object getDeviceWidth() {
        return null;
    }

    public static Object getDeviceHeight() {
        return null;
    }

    public static Object getAvailableMemory() {
        return null;
    }

    public static Object getTotalMemory() {
        return null;
    }

    public static Object isRooted() {
        return null;
    }

    public static Object isCharging(Context context) {
        return null;
    }

    public static Object getBatteryLevel(Context context) {
        return null;
    }

    public static Object isAirplaneMode(Context context) {
        return null;
    }

    public static Object isStayOnWhenPluggedIn(Context context) {
        return null;
    }

    public static Object isEmulator() {
        return null;
    }

    public static Object getFreeDiskSpace() {
        return null;
    }

    public static Object getVolume(Context context) {
        return null;
    }

    public static Object isHeadsetConnected(Context context) {
        return null;
    }

    public static Object getTimeZoneId(Context context) {
        return null;
    }

    public static Object getLocaleTag() {
        return null;
    }

    public static int getSensitivityLevel(Context context) {
        return 0;
    }

    public static String getRingerMode(Context context) {
        return "";
    }
}

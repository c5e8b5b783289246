/*
 * Maps the device's active connection to a NetworkType, and that type to a decoded label.
 * getNetworkTypeName chains getNetworkState and networkTypeName. isNetworkAvailable only checks
 * that an active network exists and reports itself available. Lookups go through system services
 * from the given Context, and exceptions are turned into fallback values instead of being thrown.
 */
package com.ralnevan.insight.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.util.AppUtils;
import com.ralnevan.insight.upload.NetworkStates.NetworkType;

/**
 * 网络环境反馈
 */
public final class NetworkUtils {
    public static String getNetworkTypeName(Context context) {
        NetworkType type = getNetworkState(context);
        return networkTypeName(type);
    }

    public static String networkTypeName(NetworkType type) {
        // Types with no case, such as NONE, keep this initial value; a null type makes the switch
        // throw a NullPointerException, which the catch turns into the same value.
        String result = "";
        try {
            switch (type) {
                case MOBILE_3G:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
                case MOBILE_2G:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
                case MOBILE_5G:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
                case MOBILE_4G:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
                case WIFI:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
                case MOBILE:
                    result = AppUtils.decodeBase64Utf8("");
                    break;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean isNetworkAvailable(Context mContext) {
        try {
            // The service is looked up by a decoded name and cast; a null context or a failed cast
            // lands in the catch and gives false.
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (cm == null) {
                return false;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns NONE without a manager or a usable active network, WIFI for Wi-Fi, a generation for
     * mobile, and MOBILE for other connection types or any throwable.
     */
    private static NetworkType getNetworkState(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (connectivityManager == null) {
                return NetworkType.NONE;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return NetworkType.NONE;
            }
            int netType = networkInfo.getType();
            if (ConnectivityManager.TYPE_WIFI == netType) {
                return NetworkType.WIFI;
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                // The TelephonyManager is not null-checked; if it is null, the
                // NullPointerException is caught below and the result is MOBILE.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                int networkType = telephonyManager.getNetworkType();
                switch (networkType) {
                    // NR (5G)
                    case 20:
                        return NetworkType.MOBILE_5G;

                    // 3G network types:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return NetworkType.MOBILE_3G;

                    // LTE alone maps to 4G, and any mobile type not listed, unknown included,
                    // falls to the default MOBILE.
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.MOBILE_4G;
                    default:
                        return NetworkType.MOBILE;
                }
            } else {
                // Other connection types
                return NetworkType.MOBILE;
            }
        } catch (Throwable t) {
            return NetworkType.MOBILE;
        }
    }
}

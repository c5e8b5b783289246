// Stand-in for com.ralnevan.insight.upload.NetworkStates (ironSource SDK internal).
package com.ralnevan.insight.upload;

import java.io.File;

public class NetworkStates {
    public static boolean supported;
    public static Object launchState() {
        return null;
    }
    public static Object normalState() {
        return null;
    }
    public static boolean currentState() {
        return false;
    }
    public static String getReportUrl() {
        return "";
    }
    public static boolean isEncrypted() {
        return false;
    }
    public static byte[] post(String s, Object o, byte[] bytes) {
        return null;
    }
    public static String getCrashKey() {
        return "";
    }
    public static NetResponse upload(String s, String s2) {
        return null;
    }
    public static String getSessionKey() {
        return "";
    }
    public static NetResponse upload(String s, String s2, File[] files) {
        return null;
    }
    public static boolean isCompressed() {
        return false;
    }
    public static NetResponse uploadDump(String s, String s2) {
        return null;
    }
    public static String getNativeKey() {
        return "";
    }
    public static NetResponse upload(String s, String s2, File file, File file2, File file3, File file4) {
        return null;
    }

    public enum NetworkType {
        NONE, WIFI, MOBILE_5G, MOBILE_3G, MOBILE_4G, MOBILE;
    }
}

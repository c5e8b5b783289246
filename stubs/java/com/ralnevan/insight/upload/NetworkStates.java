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
    public static Object currentState() {
        return null;
    }
    public static String getReportUrl() {
        return "";
    }
    public static Object isEncrypted() {
        return null;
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
    public static Object isCompressed() {
        return null;
    }
    public static NetResponse uploadDump(String s, String s2) {
        return null;
    }
    public static String getNativeKey() {
        return "";
    }

    public static class NetworkType {
        public static final NetworkStates.NetworkType NONE = null;
        public static final NetworkStates.NetworkType WIFI = null;
        public static final NetworkStates.NetworkType MOBILE_5G = null;
        public static final NetworkStates.NetworkType MOBILE_3G = null;
        public static final NetworkStates.NetworkType MOBILE_4G = null;
        public static final NetworkStates.NetworkType MOBILE = null;
    }
}

// Stand-in for com.ralnevan.insight.upload.NetworkStates (crash SDK internal): the SDK's server side: report keys,
// report URL and the upload calls. The service is not reached: nothing is posted and every upload answers
// "not sent", so reports stay in their local files.
package com.ralnevan.insight.upload;

import java.io.File;

public class NetworkStates {
    public static boolean supported;

    public static String launchState() {
        return "launch";
    }

    public static String normalState() {
        return "normal";
    }

    public static boolean currentState() {
        return false;
    }

    public static String getReportUrl() {
        return "";
    }

    public static String getCrashKey() {
        return "";
    }

    public static String getSessionKey() {
        return "";
    }

    public static String getNativeKey() {
        return "";
    }

    public static boolean isEncrypted() {
        return false;
    }

    public static boolean isCompressed() {
        return false;
    }

    public static byte[] post(String url, String contentType, byte[] body) {
        return null;
    }

    public static NetResponse upload(String key, String data) {
        return NetResponse.NOT_SENT;
    }

    public static NetResponse upload(String key, String data, File[] attachments) {
        return NetResponse.NOT_SENT;
    }

    public static NetResponse upload(String key, String data, File anrLog, File memDump, File anrFile, File extra) {
        return NetResponse.NOT_SENT;
    }

    public static NetResponse uploadDump(String key, String data) {
        return NetResponse.NOT_SENT;
    }

    public enum NetworkType {
        NONE, WIFI, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G
    }
}

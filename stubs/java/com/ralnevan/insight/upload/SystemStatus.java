// Stand-in for com.ralnevan.insight.upload.SystemStatus (crash SDK internal).
package com.ralnevan.insight.upload;

public class SystemStatus {

    public static Object getDefaultUrl() {
        return null;
    }

    public static NetResponse upload(Object o, String s) {
        return null;
    }

    public static boolean uploadRecord(Object o, Object o2, Object o3, Object o4, Object o5) {
        return false;
    }
}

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

    // a report with its file and session dir: nothing is sent, so it is never uploaded
    public static boolean uploadWithState(String url, String body, java.io.File file, java.io.File sessionDir) {
        return false;
    }
}

// Stand-in for com.ralnevan.insight.AppContext2 (ironSource SDK internal).
package com.ralnevan.insight;

import android.content.Context;

public class AppContext2 {
    public static Object getSession() {
        return null;
    }
    public static Object getConfig() {
        return null;
    }
    public static Context getApplicationContext() {
        return null;
    }
    public static String getDirName() {
        return "";
    }
    public static AppContext2 getInstance() {
        return null;
    }
    public static Context getContext() {
        return null;
    }
    public static Object getVersionDirName() {
        return null;
    }
    public static Object getVersion() {
        return null;
    }
    public static String getSubdirName() {
        return "";
    }
    public static long getInitTime() {
        return 0L;
    }
    public static Object getProcessName() {
        return null;
    }
    public static Object getParams() {
        return null;
    }
    public static String buildLogName(long l, Object o, boolean b, boolean b2) {
        return "";
    }
    public static Object getCrashFilter() {
        return null;
    }
    public static Object getConfigManager() {
        return null;
    }
    public static String getFileName() {
        return "";
    }
    public static boolean isDebug() {
        return false;
    }
    public static Context getAppContext() {
        return null;
    }
    public static Object getSessionState() {
        return null;
    }
    public static Object getSessionInfo() {
        return null;
    }
    public static Object buildFileName(long l, CrashType crashType, boolean b, boolean b2) {
        return null;
    }
    public static Object createFileName(long l, CrashType crashType, boolean b, boolean b2) {
        return null;
    }
    public Object getAppId() {
        return null;
    }
    public Object getEncryptImpl() {
        return null;
    }
}

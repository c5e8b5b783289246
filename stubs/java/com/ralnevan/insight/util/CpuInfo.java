// Stand-in for com.ralnevan.insight.util.CpuInfo (crash SDK internal).
package com.ralnevan.insight.util;

public class CpuInfo {

    public static boolean isSupported() {
        return false;
    }

    public static String getDefaultExecOutput() {
        return "";
    }

    public static boolean isDebugBuild() {
        return false;
    }
}

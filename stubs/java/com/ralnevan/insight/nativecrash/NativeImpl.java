// Stand-in for com.ralnevan.insight.nativecrash.NativeImpl (crash SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeImpl {

    public static Object writeLogcat(String s, String s2, String s3) {
        return null;
    }

    public static void writeNativeDump(String s) {
    }

    public static void writeNativeStatus(String s) {
    }

    public static void writeNativeMaps(String s) {
    }

    public static void writeNativeStack(String s) {
    }

    public static void writeString(int i, String s) {
    }

    public static int c(String s) {
        return 0;
    }

    public static void a(int i) {
    }

    public static boolean isReady() {
        return false;
    }

    public static Object getLoadState() {
        return null;
    }

    public static void setAnrDumpEnabled(boolean b) {
    }

    public static void dumpTrace(String s) {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static int h(String s) {
        return 0;
    }

    public static void a(int i, String s) {
    }

    public static void b(int i) {
    }

    public static void onUploadFinished() {
    }
}

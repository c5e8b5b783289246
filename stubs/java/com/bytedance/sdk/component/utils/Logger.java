// Stand-in for Pangle SDK internal class Logger (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class Logger {
    public static boolean isDebug() {
        return false;
    }

    public static String xorDecode(String string) {
        return null;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static void logError(String string) {
    }

    public static void log(String string) {
    }

    public static void debug(String string, String string2) {
    }

    public static void info(String string, String string2) {
    }

    public static void log(String string, String string2) {
    }

    public static void logDebug(String string, String string2) {
    }
}

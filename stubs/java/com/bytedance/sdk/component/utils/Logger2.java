// Stand-in for Pangle SDK internal class Logger2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import java.io.IOException;
import org.json.JSONObject;

public class Logger2 {
    public static void info(String string, String string2) {
    }

    public static void debug(String string, String string2, Object obj) {
    }

    public static void error(String string, String string2, Object obj) {
    }

    public static void log(String string, String string2) {
    }

    public static void debug(String string, Object obj) {
    }

    public static boolean isDebug() {
        return false;
    }

    public static void logDebug(String string, String string2) {
    }

    public static Object e(String string, String string2) {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void logError(String string, String string2) {
    }

    public static void logThrowable(String string, String string2, Throwable throwable) {
    }

    public static void logInfo(String string, String string2, JSONObject jSONObject) {
    }

    public static void logWarn(String string, String string2, Object obj) {
    }

    public static void logWarn(String string) {
    }

    public static void logException(String string, String string2, IOException iOException) {
    }

    public static void info(String string, String string2, Object obj) {
    }

    public static void error(String string, String string2) {
    }

    public static void warn(String string) {
    }

    public static Object d(String string) {
        return null;
    }

    public static void logMultiple(String string, String string2, String string3, String string4) {
    }

    public static void logInfo(String string, String string2) {
    }

    public static Object d(String string, String string2) {
        return null;
    }

    public static void logWarn(String string, String string2) {
    }

    public static void logThrowable(String string, Throwable throwable) {
    }

    public static void log(String string) {
    }

    public static void verbose(String string, String string2) {
    }

    public static void debug(String string) {
    }

    public static void warn(String string, String string2, Object obj) {
    }

    public static void error(String string) {
    }

    public static void logError(String string, String string2, Throwable throwable) {
    }

    public static void debug(String string, String string2, Object obj, String string3, long l, String string4, long l2, String string5, Object obj2) {
    }

    public static void debug(String string, String string2, String string3, String string4, int i, String string5, int i2) {
    }

    public static void warn(String string, String string2) {
    }

    public static void w(String string, String string2) {
    }
}

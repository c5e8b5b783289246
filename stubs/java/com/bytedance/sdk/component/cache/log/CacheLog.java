// Stand-in for Pangle SDK internal class CacheLog (cache log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.log;

public class CacheLog {
    public static void logEvent(String string) {
    }

    public static void logInfo(String string) {
    }

    public static void logErrorDetail(Object obj, String string) {
    }

    public static void debug(String string) {
    }

    public static void debug(String string, String string2) {
    }

    public static void info(String string, String string2) {
    }

    public static void logError(String string) {
    }

    public static void logWarning(String string) {
    }

    public static void logWarningDetail(String string, String string2) {
    }

    public static void logEventDetail(String string, String string2) {
    }
}

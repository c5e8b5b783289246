// Stand-in for com.anythink.expressad.playercommon.FileUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.playercommon;

public class FileUtil {
    public static String appendToString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String buildPath(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String buildString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static Object buildText(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String concat(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String joinPath(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static void log(int i, String s, String s2) {
    }

    public static void logState(int i, String s, String s2) {
    }

    public static String readString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String toText(String s, StringBuilder stringBuilder) {
        return null;
    }
}

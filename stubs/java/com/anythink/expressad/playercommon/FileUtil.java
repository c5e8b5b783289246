// Stand-in for com.anythink.expressad.playercommon.FileUtil (AnyThink/TopOn SDK internals; R8 outlines under their de-obfuscated names): append-then-toString and log-a-number helpers.
package com.anythink.expressad.playercommon;

import android.util.Log;

public class FileUtil {
    public static String appendToString(String s, StringBuilder stringBuilder) {
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    public static String buildPath(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String buildString(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String buildText(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String concat(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String joinPath(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String readString(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static String toText(String s, StringBuilder stringBuilder) {
        return appendToString(s, stringBuilder);
    }

    public static void log(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logState(int value, String prefix, String tag) {
        log(value, prefix, tag);
    }
}

// Stand-in for com.anythink.expressad.playercommon.FileUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.playercommon;

public class FileUtil {
    public static String appendToString() {
        return null;
    }

    public static Object appendToString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String buildPath() {
        return null;
    }

    public static String buildPath(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String buildString() {
        return null;
    }

    public static String buildString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static Object buildText() {
        return null;
    }

    public static Object buildText(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String concat() {
        return null;
    }

    public static Object concat(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String joinPath() {
        return null;
    }

    public static Object joinPath(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static void log() {
    }

    public static void log(int i, String s, String s2) {
    }

    public static void logState() {
    }

    public static void logState(int i, String s, String s2) {
    }

    public static String readString() {
        return null;
    }

    public static String readString(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static String toText() {
        return null;
    }

    public static Object toText(String s, StringBuilder stringBuilder) {
        return null;
    }
}

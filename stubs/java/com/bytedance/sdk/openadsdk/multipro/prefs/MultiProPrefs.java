// Stand-in for Pangle SDK internal class MultiProPrefs (multipro prefs): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.prefs;

public class MultiProPrefs {
    public static String getString(String string, String string2, String string3) {
        return null;
    }

    public static void putString(String string, String string2, String string3) {
    }

    public static void putString(String string, String string2) {
    }

    public static void putLong(String string, String string2, Object obj) {
    }

    public static long getLong(String string, String string2, long l) {
        return 0L;
    }

    public static void remove(String string) {
    }

    public static void putInt(String string, String string2, Integer integer) {
    }

    public static void putFloat(String string, String string2, Float floatValue) {
    }

    public static void putBoolean(String string, String string2, Boolean booleanValue) {
    }
}

// Stand-in for com.anythink.core.common.device.PrefsWriter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PrefsWriter {
    public static Map getAll(Context context, String s) {
        return new HashMap<>();
    }

    public static int getInt(Context context, String s, String s2, int i) {
        return 0;
    }

    public static long getLong(Context context, String s, String s2, Long longs) {
        return 0;
    }

    public static String getString(Context context, String s, String s2, String s3) {
        return null;
    }

    public static void putInt(Context context, String s, String s2, int i) {
    }

    public static void putLong(Context context, String s, String s2, long l) {
    }

    public static void putString(Context context, String s, String s2, String s3) {
    }

    public static String readString(Context context, String s, String s2, String s3) {
        return null;
    }

    public static void remove(Context context, String s, String s2) {
    }

    public static void writeString(Context context, String s, String s2, String s3) {
    }
}

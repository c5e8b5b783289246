// Stand-in for Pangle SDK internal class MultiProPrefs (multipro prefs): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.prefs;

import p14m.R213;
import p14m.R230;
import p14m.R240;
import p14m.R242;
import p14m.R370;
import p14m.R371;
import p14m.R372;

public class MultiProPrefs {
    public static String getString(String string, String string2, String string3) {
        return null;
    }

    public static R213 putString(String string, String string2, String string3) {
        return null;
    }

    public static R230 putString(String string, String string2) {
        return null;
    }

    public static R240 putLong(String string, String string2, Object obj) {
        return null;
    }

    public static long getLong(String string, String string2, long l) {
        return 0L;
    }

    public static R242 remove(String string) {
        return null;
    }

    public static R370 putInt(String string, String string2, Integer integer) {
        return null;
    }

    public static R371 putFloat(String string, String string2, Float floatValue) {
        return null;
    }

    public static R372 putBoolean(String string, String string2, Boolean booleanValue) {
        return null;
    }
}

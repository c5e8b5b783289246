// Stand-in for Pangle SDK internal class SdkPrefs (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import p14m.R1424;
import p14m.R1425;
import p14m.R194;

public class SdkPrefs {
    public static SdkPrefs getInstance(Context context) {
        return null;
    }

    public R194 putString(String string, String string2) {
        return null;
    }

    public static SdkPrefs get(Context context) {
        return null;
    }

    public String getString(String string, String string2) {
        return null;
    }

    public int getInt(String string, int i) {
        return 0;
    }

    public R1424 putInt(String string, int i) {
        return null;
    }

    public R1425 putLong(String string, long l) {
        return null;
    }

    public long getLong(String string, long l) {
        return 0L;
    }
}

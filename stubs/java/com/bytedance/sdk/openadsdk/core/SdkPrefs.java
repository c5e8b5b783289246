// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import p14m.R1423;
import p14m.R1424;
import p14m.R1425;
import p14m.R1428;
import p14m.R194;
import p14m.R231;

public class SdkPrefs {
    public static SdkPrefs getInstance(Context context) {
        return null;
    }

    public R194 putString(String string, String string2) {
        return null;
    }

    public static R231 get(Context context) {
        return null;
    }

    public String getString(String string, String string2) {
        return null;
    }

    public R1423 getInt(String string, int i) {
        return null;
    }

    public R1424 putInt(String string, int i) {
        return null;
    }

    public R1425 putLong(String string, long l) {
        return null;
    }

    public R1428 getLong(String string, long l) {
        return null;
    }
}

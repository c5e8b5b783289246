// Stand-in for Pangle SDK internal class SdkPrefs (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class SdkPrefs {
    public static SdkPrefs getInstance(Context context) {
        return null;
    }

    public void putString(String string, String string2) {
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

    public void putInt(String string, int i) {
    }

    public void putLong(String string, long l) {
    }

    public long getLong(String string, long l) {
        return 0L;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import p14m.R190;
import p14m.R478;

public class ResourceUtils {
    public static R190 getResourceValue(Context context, String string) {
        return null;
    }

    public static String getString(Context context, String string) {
        return null;
    }

    public static int getId(Object obj, String string) {
        return 0;
    }

    public static int getLayoutId(Object obj, String string) {
        return 0;
    }

    public static R478 getAnimId(Context context, String string) {
        return null;
    }

    public static int getResourceId(Context context, String string) {
        return 0;
    }

    public static int getTagKey(Context context, String string) {
        return 0;
    }
}

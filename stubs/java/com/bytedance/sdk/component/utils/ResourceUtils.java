// Stand-in for Pangle SDK internal class ResourceUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class ResourceUtils {
    public static Object getResourceValue(Context context, String string) {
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

    public static Object getAnimId(Context context, String string) {
        return null;
    }

    public static int getResourceId(Context context, String string) {
        return 0;
    }

    public static int getTagKey(Context context, String string) {
        return 0;
    }
}

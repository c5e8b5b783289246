// Stand-in for Pangle SDK internal class ResourceUtils (utils): looks resources up by name in the app's package; blank names find nothing (0).
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class ResourceUtils {
    private static int lookup(Object obj, String name, String type) {
        if (!(obj instanceof Context) || name == null || name.isEmpty()) {
            return 0;
        }
        Context context = (Context) obj;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static Object getResourceValue(Context context, String string) {
        return getString(context, string);
    }

    public static String getString(Context context, String string) {
        int id = lookup(context, string, "string");
        return id == 0 ? null : context.getString(id);
    }

    public static int getId(Object obj, String string) {
        return lookup(obj, string, "id");
    }

    public static int getLayoutId(Object obj, String string) {
        return lookup(obj, string, "layout");
    }

    public static int getAnimId(Context context, String string) {
        return lookup(context, string, "anim");
    }

    public static int getResourceId(Context context, String string) {
        return lookup(context, string, "drawable");
    }

    public static int getTagKey(Context context, String string) {
        return lookup(context, string, "id");
    }
}

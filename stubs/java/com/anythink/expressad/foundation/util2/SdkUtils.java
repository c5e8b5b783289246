// Stand-in for com.anythink.expressad.foundation.util2.SdkUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.content.Context;

public class SdkUtils {
    public static Object dpToPx(Context context, Integer integer) {
        return null;
    }

    public static Object getDensity(Context context) {
        return null;
    }

    public static Object getScreenHeight(Context context) {
        return null;
    }

    public static Object getScreenWidth(Context context) {
        return null;
    }

    public static void isAppInstalled(Context context, String s) {
    }

    public static Object pxToDp(Context context, float f) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.foundation.util2.ScreenUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.app.Activity;
import android.content.Context;

public class ScreenUtils {
    public static int dpToPx(Activity activity, int i) {
        return 0;
    }

    public static int dpToPx(Context context, float f) {
        return 0;
    }

    public static int dpToPx(boolean b, float f) {
        return 0;
    }

    public static int getStatusBarHeight(Context context) {
        return 0;
    }
}

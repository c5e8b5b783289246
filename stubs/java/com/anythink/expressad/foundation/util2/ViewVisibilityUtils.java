// Stand-in for com.anythink.expressad.foundation.util2.ViewVisibilityUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.view.View;

public class ViewVisibilityUtils {
    public static boolean isViewVisibleEnough(View view) {
        return false;
    }
}

// Stand-in for com.anythink.expressad.foundation.util2.DisplayUtil (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.content.Context;

public class DisplayUtil {
    public static int dpToPx(Context context, int i) {
        return 0;
    }
}

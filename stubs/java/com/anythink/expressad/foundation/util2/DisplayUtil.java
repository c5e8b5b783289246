// Stand-in for com.anythink.expressad.foundation.util2.DisplayUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

import android.content.Context;

public class DisplayUtil {
    public static int dpToPx(Context context, int i) {
        return 0;
    }
}

// Stand-in for com.anythink.expressad.foundation.util2.DensityUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

import android.content.Context;

public class DensityUtil {
    public static Object getDensity(Context context) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.foundation.h.k_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.h;

import android.content.Context;

public class k_2 {
    public static String a(Context context, int i) {
        return null;
    }
}

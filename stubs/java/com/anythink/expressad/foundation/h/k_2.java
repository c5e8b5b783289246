// Stand-in for com.anythink.expressad.foundation.h.k_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.h;

import android.content.Context;

public class k_2 {
    public static String a(Context context, int i) {
        return null;
    }
}

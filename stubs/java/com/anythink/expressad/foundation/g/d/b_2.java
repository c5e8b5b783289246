// Stand-in for com.anythink.expressad.foundation.g.d.b_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b_2 {
    public static Object a(Context context) {
        return null;
    }
}

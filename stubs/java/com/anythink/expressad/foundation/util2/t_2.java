// Stand-in for com.anythink.expressad.foundation.util2.t_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import com.anythink.expressad.foundation.d.c_2;

public class t_2 {
    public static boolean a(Context context, Object o) {
        return false;
    }

    public static boolean a(c_2 c_2) {
        return false;
    }

    public static Object c(String s) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.videocommon.cache.e_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.expressad.videocommon.b.c_2;
import com.anythink.expressad.videocommon.d.b_2;
import java.util.ArrayList;

public class e_2 extends c_2 {
    private static e_2 instance;

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public boolean a(int i, String s, Object o) {
        return false;
    }

    public com.anythink.expressad.videocommon.b.c_2 a(String s, String s2) {
        return null;
    }

    public static synchronized e_2 a(String s, ArrayList<com.anythink.expressad.foundation.d.c_2> arrayList, int i, b_2 b_2) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public void d(String s) {
    }
}

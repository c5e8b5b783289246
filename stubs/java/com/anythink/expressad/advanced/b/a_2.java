// Stand-in for com.anythink.expressad.advanced.b.a_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.b;

import com.anythink.expressad.foundation.d.c_2;

public class a_2 {
    public void a(c_2 c_2, int i) {
    }

    public void a(String s, int i) {
    }
}

// Stand-in for com.anythink.expressad.advanced.b.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.advanced.b;

import com.anythink.expressad.foundation.d.c_2;

public class a_2 {
    public void a(c_2 c_2, int i) {
    }

    public void a(String s, int i) {
    }
}

// Stand-in for com.anythink.expressad.foundation.d.d_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.d;

import java.util.List;

public class d_2 {
    public List<com.anythink.expressad.foundation.d.c_2> J;

    public String c() {
        return null;
    }
}

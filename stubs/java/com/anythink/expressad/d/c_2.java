// Stand-in for com.anythink.expressad.d.c_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.d;

public class c_2 {
    public int t() {
        return 0;
    }
}

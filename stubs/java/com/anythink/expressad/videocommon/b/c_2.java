// Stand-in for com.anythink.expressad.videocommon.b.c_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.b;

public class c_2 {
    public String e() {
        return null;
    }

    public int k() {
        return 0;
    }
}

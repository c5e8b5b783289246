// Stand-in for com.anythink.expressad.videocommon.b.c_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.videocommon.b;

public class c_2 {
    public String e() {
        return null;
    }

    public int k() {
        return 0;
    }
}

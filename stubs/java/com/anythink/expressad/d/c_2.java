// Stand-in for com.anythink.expressad.d.c_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.d;

public class c_2 {
    public int t() {
        return 0;
    }
}

// Stand-in for com.anythink.expressad.foundation.g.c.d_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.g.c;

public class d_2 {
    public static String b(Object o) {
        return null;
    }
}

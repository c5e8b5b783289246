// Stand-in for com.anythink.expressad.foundation.util2.p_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class p_2 {
    public static String a(Object o) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.foundation.util2.x_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class x_2 {
    public static Object a(String s) {
        return null;
    }
}

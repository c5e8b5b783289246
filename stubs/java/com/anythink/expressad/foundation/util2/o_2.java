// Stand-in for com.anythink.expressad.foundation.util2.o_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class o_2 {
    public static void a(String s, String s2) {
    }

    public static void b(String s, String s2) {
    }

    public static void d(String s, String s2) {
    }
}

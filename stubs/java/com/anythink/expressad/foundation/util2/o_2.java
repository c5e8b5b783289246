// Stand-in for com.anythink.expressad.foundation.util2.o_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.util2;

public class o_2 {
    public static void a(String s, String s2) {
    }

    public static void b(String s, String s2) {
    }

    public static void d(String s, String s2) {
    }
}

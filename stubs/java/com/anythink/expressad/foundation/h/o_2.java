// Stand-in for com.anythink.expressad.foundation.h.o_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.h;

public class o_2 {
    public static void b(String s, String s2, Throwable throwable) {
    }
}

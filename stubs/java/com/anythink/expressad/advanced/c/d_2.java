// Stand-in for com.anythink.expressad.advanced.c.d_2 (AnyThink/TopOn SDK internals, R8 name): the native-advanced event reporter; no report server here, so nothing is sent.
package com.anythink.expressad.advanced.c;

public class d_2 {
    public static void a(String message, String key, String tag) {
    }
}

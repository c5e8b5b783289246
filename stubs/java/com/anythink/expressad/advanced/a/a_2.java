// Stand-in for com.anythink.expressad.advanced.a.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.advanced.a;

public class a_2 {
    public static void a(String s) {
    }
}

// Stand-in for com.anythink.expressad.d.b.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.d.b;

public class a_2 {
    public static Object a() {
        return null;
    }
}

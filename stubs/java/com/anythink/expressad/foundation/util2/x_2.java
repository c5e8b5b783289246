// Stand-in for com.anythink.expressad.foundation.util2.x_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.util2;

public class x_2 {
    public static Object a(String s) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.foundation.util2.p_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.util2;

public class p_2 {
    public static String a(Object o) {
        return null;
    }
}

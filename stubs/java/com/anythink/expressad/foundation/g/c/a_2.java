// Stand-in for com.anythink.expressad.foundation.g.c.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g.c;

public class a_2 {
    public static Object i;
}

// Stand-in for com.anythink.expressad.foundation.g.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g;

public class a_2 {
    public static int cq;
}

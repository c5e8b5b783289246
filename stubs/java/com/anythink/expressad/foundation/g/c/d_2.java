// Stand-in for com.anythink.expressad.foundation.g.c.d_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.g.c;

public class d_2 {
    public String b(Object o) {
        return null;
    }
}

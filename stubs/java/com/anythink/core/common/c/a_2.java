// Stand-in for com.anythink.core.common.c.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.c;

public class a_2<T> {
    public a_2(b_2 b_2) {
    }
}

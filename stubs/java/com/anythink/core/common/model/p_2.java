// Stand-in for com.anythink.core.common.model.p_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class p_2 {
    public void a(String s) {
    }

    public void a(long l) {
    }
}

// Stand-in for com.anythink.core.common.model.p_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.model;

public class p_2 {
    public void a(String s) {
    }

    public void a(long l) {
    }
}

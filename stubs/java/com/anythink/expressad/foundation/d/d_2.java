// Stand-in for com.anythink.expressad.foundation.d.d_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.d;

public class d_2 {
    public Object J;

    public String c() {
        return null;
    }
}

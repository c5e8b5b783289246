// Stand-in for com.anythink.expressad.foundation.d.d_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.foundation.d;

import java.util.List;

public class d_2 {
    public List J;

    public String c() {
        return null;
    }
}

// Stand-in for com.anythink.core.common.e.i_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

import java.util.List;

public class i_2 {
    public String l;
    public String n;
    public String o;
    public String q;
    public int v;

    public List b(k_2 k_2) {
        return null;
    }

    public int d() {
        return 0;
    }

    public String n() {
        return null;
    }
}

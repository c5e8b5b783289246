// Stand-in for com.anythink.core.common.e.i_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.e;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public String l;
    public String n;
    public String o;
    public String q;
    public int v;

    public List b(k_2 k_2) {
        return new ArrayList<>();
    }

    public int d() {
        return 0;
    }

    public String n() {
        return null;
    }
}

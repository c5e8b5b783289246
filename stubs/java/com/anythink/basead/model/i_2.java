// Stand-in for com.anythink.basead.model.i_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

import com.anythink.basead.c.j_2;

public class i_2 {
    public Object b;
    public int c;
    public int d;
    public int e;
    public int f;
    public a_2 g;
    public j_2 h;
    public b_2 i;
}

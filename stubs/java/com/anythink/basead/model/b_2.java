// Stand-in for com.anythink.basead.model.b_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class b_2 {
    public String a;
}

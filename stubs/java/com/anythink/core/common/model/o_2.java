// Stand-in for com.anythink.core.common.model.o_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class o_2 {
    public String a;
    public int b;
    public String c;
    public String d;
    public String e;
    public long f;
}

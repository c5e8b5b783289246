// Stand-in for com.anythink.core.common.model.o_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.model;

public class o_2 {
    public String a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}

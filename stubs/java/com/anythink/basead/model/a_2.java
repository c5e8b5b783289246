// Stand-in for com.anythink.basead.model.a_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;
    public int j;
}

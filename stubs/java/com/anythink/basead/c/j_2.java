// Stand-in for com.anythink.basead.c.j_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.c;

public class j_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public int f;
    public int g;
    public int h;
    public Object i;
    public Object l;
    public Object o;
    public Object r;
    public Object u;
}

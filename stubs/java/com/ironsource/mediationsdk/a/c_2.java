// Stand-in for com.ironsource.mediationsdk.a.c_2 (ironSource SDK internal).
package com.ironsource.mediationsdk.a;

public class c_2 {
    public Object a() {
        return null;
    }
    public Object b() {
        return null;
    }
    public Object c() {
        return null;
    }
}

// Stand-in for com.ironsource.sdk.g.c_2 (ironSource SDK internal).
package com.ironsource.sdk.g;

public class c_2 {
    public Object g;
    public boolean f;
    public Object h;
    public Object a;
    public String b;
    public int e;
    public Object c;

    public void a(int i) {
    }
}

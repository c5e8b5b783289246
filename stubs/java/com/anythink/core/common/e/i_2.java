// Stand-in for com.anythink.core.common.e.i_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

public class i_2 {
    public String l;
    public String n;
    public String o;
    public String q;
    public int v;
}

// Stand-in for com.ironsource.sdk.b_2 (ironSource SDK internal).
package com.ironsource.sdk;

public class b_2 {
    public String b;
    public Object c;
    public boolean h;
    public boolean d;

    public boolean a() {
        return false;
    }
}

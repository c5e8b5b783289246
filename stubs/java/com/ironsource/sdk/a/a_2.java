// Stand-in for com.ironsource.sdk.a.a_2 (ironSource SDK internal).
package com.ironsource.sdk.a;

public class a_2 {
    public Object a;
    public void a(String s, String s2) {
    }
}

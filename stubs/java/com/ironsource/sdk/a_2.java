// Stand-in for com.ironsource.sdk.a_2 (ironSource SDK internal).
package com.ironsource.sdk;

public class a_2 {
    public Object a;
    public Object b;
}

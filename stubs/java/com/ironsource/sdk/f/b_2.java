// Stand-in for com.ironsource.sdk.f.b_2 (ironSource SDK internal).
package com.ironsource.sdk.f;

public class b_2 {
    public static Object a;
    public static Object b;
}

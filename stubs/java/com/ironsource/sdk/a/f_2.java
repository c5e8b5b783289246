// Stand-in for com.ironsource.sdk.a.f_2 (ironSource SDK internal).
package com.ironsource.sdk.a;

public class f_2 {
    public static Object a;
    public static Object s;
    public static Object f;
    public static Object k;
    public static Object m;
    public static Object h;
    public static Object i;
    public static Object g;
    public static Object l;
}

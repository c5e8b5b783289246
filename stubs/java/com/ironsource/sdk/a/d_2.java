// Stand-in for com.ironsource.sdk.a.d_2 (ironSource SDK internal).
package com.ironsource.sdk.a;

public class d_2 {
    public static void a(Object o) {
    }
    public static void a(Object o, Object o2) {
    }
}

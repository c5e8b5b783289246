// Stand-in for com.ironsource.mediationsdk.adunit.a.a_2 (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.a;

public class a_2 {

    public static void a(String s, String s2) {
    }
}

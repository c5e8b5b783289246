// Stand-in for com.ironsource.sdk.a.e_2 (ironSource SDK internal).
package com.ironsource.sdk.a;

import com.ironsource.sdk.g.c_2;

public class e_2 {

    public static String a(c_2 c) {
        return "";
    }

    public static String a(c_2 c, com.ironsource.sdk.g.d_2.e_2 e) {
        return "";
    }
}

// Stand-in for com.ironsource.sdk.d_2 (ironSource SDK internal).
package com.ironsource.sdk;

public class d_2 {

    public static Object a(b_2 b) {
        return null;
    }
}

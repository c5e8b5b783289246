// Stand-in for com.ironsource.sdk.utils.a_2 (ironSource SDK internal).
package com.ironsource.sdk.utils;

public class a_2 {

    public static void a() {
    }
}

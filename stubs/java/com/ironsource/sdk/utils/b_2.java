// Stand-in for com.ironsource.sdk.utils.b_2 (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static void a(Context context) {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(String s) {
    }
}

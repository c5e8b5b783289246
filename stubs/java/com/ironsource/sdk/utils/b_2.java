// Stand-in for com.ironsource.sdk.utils.b_2 (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;

public class b_2 {
    public static void a(Context context) {
    }
    public static Object a() {
        return null;
    }
}

// Stand-in for com.ironsource.sdk.utils.b_2 (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return null;
    }
    public static b_2 a() {
        return null;
    }
    public void a(String s) {
    }
}

// Stand-in for com.ironsource.environment.c_2 (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class c_2 {

    public static String d(Context context) {
        return "";
    }

    public static Object b(Context context) {
        return null;
    }

    public static Object a(Context context) {
        return null;
    }

    public static Object c(Context context) {
        return null;
    }
}

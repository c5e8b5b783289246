// Stand-in for com.ironsource.environment.h_2 (ironSource SDK internal).
package com.ironsource.environment;

import android.content.Context;

public class h_2 {

    public static Object y(Context context) {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object i() {
        return null;
    }

    public static String e() {
        return "";
    }

    public static Object f() {
        return null;
    }

    public static String i(Context context) {
        return "";
    }

    public static String A(Context context) {
        return "";
    }

    public static Object d(Context context) {
        return null;
    }
}

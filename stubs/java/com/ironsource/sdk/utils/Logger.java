// Stand-in for com.ironsource.sdk.utils.Logger (ironSource SDK internal).
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String s, String s2) {
    }
    public static Object e(String s, String s2) {
        return null;
    }
    public static void enableLogging(int i) {
    }
    public static Object d(String s, String s2) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class l_2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class l_2 {
    public static void c(String string, String string2, Throwable throwable) {
    }

    public static void b(String string, String string2) {
    }

    public static void b(String string, String string2, Object obj) {
    }

    public static Object d(String string) {
        return null;
    }

    public static void c(String string, String string2) {
    }

    public static Object a(String string, String string2, Throwable throwable) {
        return null;
    }

    public static Object e(String string, String string2) {
        return null;
    }
}

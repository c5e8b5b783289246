// Stand-in for Pangle SDK internal class l_2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R157;
import p14m.R161;
import p14m.R862;

public class l_2 {
    public static R157 c(String string, String string2, Throwable throwable) {
        return null;
    }

    public static R161 b(String string, String string2) {
        return null;
    }

    public static Object d(String string) {
        return null;
    }

    public static R862 c(String string, String string2) {
        return null;
    }

    public static Object a(String string, String string2, Throwable throwable) {
        return null;
    }

    public static Object e(String string, String string2) {
        return null;
    }
}

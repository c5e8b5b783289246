// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import p14m.R157;
import p14m.R161;
import p14m.R166;
import p14m.R862;
import p14m.R875;
import p14m.R884;

public class l_2 {
    public static R157 c(String string, String string2, Throwable throwable) {
        return null;
    }

    public static R161 b(String string, String string2) {
        return null;
    }

    public static R166 d(String string) {
        return null;
    }

    public static R862 c(String string, String string2) {
        return null;
    }

    public static R875 a(String string, String string2, Throwable throwable) {
        return null;
    }

    public static R884 e(String string, String string2) {
        return null;
    }
}

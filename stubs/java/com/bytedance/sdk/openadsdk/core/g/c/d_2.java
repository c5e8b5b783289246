// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.c;

import p14m.F816;

public class d_2 {
    public static F816 a;

    public static double a(int i, double d, int i2, int i3, int i4, String string) {
        return 0d;
    }
}

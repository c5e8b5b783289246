// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

import p14m.F812;

public class a_3 {
    public static F812 a;

    public static a_3 b;

    public static a_3 c;
}

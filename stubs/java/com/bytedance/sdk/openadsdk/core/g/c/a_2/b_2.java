// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

import p14m.F811;
import p14m.F813;
import p14m.F814;

public class b_2 {
    public static F814 a;

    public static F811 b;

    public static F813 c;
}

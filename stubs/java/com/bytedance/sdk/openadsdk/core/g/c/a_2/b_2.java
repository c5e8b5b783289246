// Stand-in for Pangle SDK internal class b_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

import p14m.F811;
import p14m.F813;
import p14m.F814;

public class b_2 {
    public static F814 a;

    public static F811 b;

    public static F813 c;
}

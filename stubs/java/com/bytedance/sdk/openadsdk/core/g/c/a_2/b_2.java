// Stand-in for Pangle SDK internal class b_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

public class b_2 {
    public static Object a;

    public static Object b;

    public static Object c;
}

// Stand-in for Pangle SDK internal class c_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.c.a;

public class c_2 {
    public static Object a(Object obj) {
        return null;
    }
}

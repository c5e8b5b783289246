// Stand-in for Pangle SDK internal class b (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

public class b {
    public static boolean contains(String string) {
        return false;
    }
}

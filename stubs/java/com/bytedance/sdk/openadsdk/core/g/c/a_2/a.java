// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.c.a_2;

public class a {
    public static boolean contains(String string) {
        return false;
    }
}

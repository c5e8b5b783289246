// Stand-in for Pangle SDK internal class d_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.c;

public class d_2 {
    public static d_2 a;

    public static double a(int i, double d, int i2, int i3, int i4, String string) {
        return 0d;
    }

    public boolean contains(String string) {
        return false;
    }
}

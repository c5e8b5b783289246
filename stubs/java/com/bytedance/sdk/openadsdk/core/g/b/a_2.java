// Stand-in for Pangle SDK internal class a_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g.b;

public class a_2 {
    public static int a(String string) {
        return 0;
    }
}

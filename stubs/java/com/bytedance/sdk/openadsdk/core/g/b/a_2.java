// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.b;

public class a_2 {
    public static int a(String string) {
        return 0;
    }
}

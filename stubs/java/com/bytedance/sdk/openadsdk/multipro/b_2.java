// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro;

public class b_2 {
    public static boolean c() {
        return false;
    }
}

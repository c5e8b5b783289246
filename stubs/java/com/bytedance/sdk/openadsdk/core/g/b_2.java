// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g;

public class b_2 {
    public CharSequence f() {
        return null;
    }
}

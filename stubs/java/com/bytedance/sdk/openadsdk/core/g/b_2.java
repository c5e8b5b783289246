// Stand-in for Pangle SDK internal class b_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

public class b_2 {
    public String f() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class a_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.d;

public class a_2 {
    public static a_2 a() {
        return null;
    }

    public boolean b() {
        return false;
    }

    public String c() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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

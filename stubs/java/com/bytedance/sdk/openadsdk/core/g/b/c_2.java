// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g.b;

public class c_2 {
    public static class a_2 {
    }
}

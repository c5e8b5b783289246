// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.d;

import p14m.R162;

public class a_2 {
    public static R162 a() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class o_2 {
    public static Context a() {
        return null;
    }

    public static o_2 d() {
        return null;
    }
}

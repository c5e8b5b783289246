// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R872;

public class o_2 {
    public int aY() {
        return 0;
    }

    public boolean aw() {
        return false;
    }

    public R872 ax() {
        return null;
    }
}

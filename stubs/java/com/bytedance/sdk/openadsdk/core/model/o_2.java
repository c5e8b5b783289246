// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R1612;

public class o_2 {
    public int aY() {
        return 0;
    }

    public boolean aw() {
        return false;
    }

    public o_2 ax() {
        return null;
    }

    public R1612 n() {
        return null;
    }
}

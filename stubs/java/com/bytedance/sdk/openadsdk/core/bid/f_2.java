// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.bid;

import p14m.R863;
import p14m.R864;
import p14m.R883;
import p14m.R891;

public class f_2 {
    public R863 a(Object obj) {
        return null;
    }

    public R864 c() {
        return null;
    }

    public static f_2 a() {
        return null;
    }

    public R883 a(boolean flag, float f) {
        return null;
    }

    public R891 d() {
        return null;
    }
}

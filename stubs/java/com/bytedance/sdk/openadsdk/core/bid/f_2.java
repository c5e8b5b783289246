// Stand-in for Pangle SDK internal class f_2 (core bid): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.bid;

import p14m.R864;

public class f_2 {
    public Object a(Object obj) {
        return null;
    }

    public R864 c() {
        return null;
    }

    public static f_2 a() {
        return null;
    }

    public Object a(boolean flag, float f) {
        return null;
    }

    public Object d() {
        return null;
    }
}

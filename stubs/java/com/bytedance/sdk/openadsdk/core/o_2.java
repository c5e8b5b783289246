// Stand-in for Pangle SDK internal class o_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class o_2 {
    public static Context a() {
        return null;
    }

    public static o_2 d() {
        return null;
    }

    public int J() {
        return 0;
    }

    public int h(String string) {
        return 0;
    }

    public int i(String string) {
        return 0;
    }

    public int q(String string) {
        return 0;
    }
}

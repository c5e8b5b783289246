// Stand-in for Pangle SDK internal class a_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

import p14m.R820;

public class a_2 {
    public Object d(String string) {
        return null;
    }

    public Object a(Object obj) {
        return null;
    }

    public R820 b(int i) {
        return null;
    }

    public a_2 a() {
        return null;
    }

    public String g() {
        return null;
    }

    public Object b() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class f_2 (core bid): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.bid;

public class f_2 {
    public void a(android.view.View view, Object obj) {
    }

    public void a(long l, boolean flag) {
    }

    public Object a(Object obj) {
        return null;
    }

    public void c() {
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

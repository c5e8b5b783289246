// Stand-in for Pangle SDK internal class d_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.g.b.c_2;
import java.util.List;

public class d_2 {
    public Object a(String string, Object obj) {
        return null;
    }

    public Object d(List<c_2> list) {
        return null;
    }

    public Object e(List<c_2> list) {
        return null;
    }

    public void f(List<c_2> list) {
    }

    public void b(List<c_2> list) {
    }

    public void c(List<c_2> list) {
    }

    public void k(List<c_2> list) {
    }

    public Object l(List<c_2> list) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class d_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.g.b.c_2;
import java.util.List;
import p14m.R827;
import p14m.R828;
import p14m.R829;
import p14m.R830;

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

    public R827 f(List<c_2> list) {
        return null;
    }

    public R828 b(List<c_2> list) {
        return null;
    }

    public R829 c(List<c_2> list) {
        return null;
    }

    public R830 k(List<c_2> list) {
        return null;
    }

    public Object l(List<c_2> list) {
        return null;
    }
}

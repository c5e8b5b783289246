// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.g.b.c_2;
import java.util.List;
import p14m.R824;
import p14m.R825;
import p14m.R826;
import p14m.R827;
import p14m.R828;
import p14m.R829;
import p14m.R830;
import p14m.R831;

public class d_2 {
    public R824 a(String string, Object obj) {
        return null;
    }

    public R825 d(List<c_2> list) {
        return null;
    }

    public R826 e(List<c_2> list) {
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

    public R831 l(List<c_2> list) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.g;

import p14m.R818;
import p14m.R819;
import p14m.R820;
import p14m.R823;

public class a_2 {
    public R818 d(String string) {
        return null;
    }

    public R819 a(Object obj) {
        return null;
    }

    public R820 b(int i) {
        return null;
    }

    public a_2 a() {
        return null;
    }

    public CharSequence g() {
        return null;
    }

    public R823 b() {
        return null;
    }
}

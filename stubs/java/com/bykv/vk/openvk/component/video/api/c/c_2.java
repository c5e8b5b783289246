// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.c;

import p14m.F861;
import p14m.R879;
import p14m.R885;
import p14m.R887;
import p14m.R888;

public class c_2 {
    public F861 d;

    public CharSequence a() {
        return null;
    }

    public CharSequence m() {
        return null;
    }

    public R879 c(int i) {
        return null;
    }

    public CharSequence l() {
        return null;
    }

    public R885 g() {
        return null;
    }

    public long f() {
        return 0L;
    }

    public R887 d() {
        return null;
    }

    public R888 e() {
        return null;
    }

    public int n() {
        return 0;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.d.c_2;

import p14m.R868;
import p14m.R877;

public class a_2 {
    public R868 a() {
        return null;
    }

    public R877 a(long l, long l2) {
        return null;
    }
}

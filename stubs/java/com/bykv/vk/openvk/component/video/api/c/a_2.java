// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.c;

import p14m.R867;

public class a_2 {
    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public R867 c() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.cache;

import p14m.R71;

public class b_2 {
    public R71 a() {
        return null;
    }

    public long b() {
        return 0L;
    }

    public int a(long l, byte[] bytes, int i, int i2) {
        return 0;
    }
}

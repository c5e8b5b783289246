// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.b.f;

import p14m.R66;

public class a_2 {
    public static R66 a() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.a.b.c_2;

import p14m.R77;

public class a {
    public static R77 values() {
        return null;
    }
}

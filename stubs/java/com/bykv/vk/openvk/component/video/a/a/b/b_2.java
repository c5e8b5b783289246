// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.a.b;

import com.bykv.vk.openvk.component.video.api.c.c_2;

public class b_2 {
    public c_2 a() {
        return null;
    }
}

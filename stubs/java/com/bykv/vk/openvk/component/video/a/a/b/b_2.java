// Stand-in for Pangle SDK internal class b_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.a.b;

import com.bykv.vk.openvk.component.video.api.c.c_2;

public class b_2 {
    public c_2 a() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class b_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.a;

import com.bykv.vk.openvk.component.video.api.c.c_2;

public class b_2 {
    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public void a(String string) {
    }

    public boolean a(c_2 c_2) {
        return false;
    }

    public long b(c_2 c_2) {
        return 0L;
    }

    public void d() {
    }
}

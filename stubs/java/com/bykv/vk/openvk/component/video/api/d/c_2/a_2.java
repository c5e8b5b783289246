// Stand-in for Pangle SDK internal class a_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.d.c_2;

public class a_2 {
    public Object a() {
        return null;
    }

    public Object a(long l, long l2) {
        return null;
    }

    public void b(long l, int i) {
    }
}

// Stand-in for Pangle SDK internal class a_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.c;

public class a_2 {
    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public void c() {
    }
}

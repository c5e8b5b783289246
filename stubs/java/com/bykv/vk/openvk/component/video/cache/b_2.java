// Stand-in for Pangle SDK internal class b_2 (video cache): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache;

public class b_2 {
    public Object a() {
        return null;
    }

    public long b() {
        return 0L;
    }

    public int a(long l, byte[] bytes, int i, int i2) {
        return 0;
    }
}

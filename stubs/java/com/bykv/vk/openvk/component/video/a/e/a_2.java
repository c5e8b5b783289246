// Stand-in for Pangle SDK internal class a_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.e;

public class a_2 {
    public static int a(long l, long l2) {
        return 0;
    }
}

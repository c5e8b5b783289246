// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.e;

public class a_2 {
    public static int a(long l, long l2) {
        return 0;
    }
}

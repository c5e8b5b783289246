// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.c;

public class a_2 {
    public static boolean b() {
        return false;
    }
}

// Stand-in for Pangle SDK internal class a (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.a.b.c_2;

public class a {
    public static Object values() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class a_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.b.f;

public class a_2 {
    public static Object a() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class c_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.f;

public class c_2 {
    public static void b(String string, String string2) {
    }

    public static void b(String string) {
    }
}

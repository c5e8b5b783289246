// Stand-in for Pangle SDK internal class c_2 (video api util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.util;

public class c_2 {
    public static void b(String string, String string2, Integer integer, String string3, Integer integer2, String string4, Integer integer3, String string5, Integer integer4) {
    }

    public static void c(String string, String string2) {
    }
}

// Stand-in for Pangle SDK internal class Logger2 (video api log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.log;

public class Logger2 {
    public static boolean isEnabled() {
        return false;
    }

    public static void log(String string, String string2, int i) {
    }
}

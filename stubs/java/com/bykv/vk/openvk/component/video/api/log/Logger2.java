// Stand-in for Pangle SDK internal class Logger2 (video api log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.log;

import p14m.R1287;

public class Logger2 {
    public static boolean isEnabled() {
        return false;
    }

    public static R1287 log(String string, String string2, int i) {
        return null;
    }
}

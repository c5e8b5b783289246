// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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

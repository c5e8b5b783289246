// Stand-in for Pangle SDK internal class c_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.f;

import p14m.R73;
import p14m.R79;

public class c_2 {
    public static R73 b(String string, String string2) {
        return null;
    }

    public static R79 b(String string) {
        return null;
    }
}

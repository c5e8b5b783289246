// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.e;

import p14m.R1288;
import p14m.R1289;

public class c_2 {
    public static R1288 b(CharSequence charSequence, CharSequence charSequence2) {
        return null;
    }

    public static R1289 c(CharSequence charSequence, CharSequence charSequence2) {
        return null;
    }

    public static long a(CharSequence charSequence, CharSequence charSequence2) {
        return 0L;
    }
}

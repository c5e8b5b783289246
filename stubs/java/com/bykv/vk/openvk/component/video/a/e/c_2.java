// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.a.e;

public class c_2 {
    public static c_2 b(CharSequence charSequence, CharSequence charSequence2) {
        return null;
    }

    public static c_2 c(CharSequence charSequence, CharSequence charSequence2) {
        return null;
    }

    public static long a(CharSequence charSequence, CharSequence charSequence2) {
        return 0L;
    }

    public String getAbsolutePath() {
        return null;
    }
}

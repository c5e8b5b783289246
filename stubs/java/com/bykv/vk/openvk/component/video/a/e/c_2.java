// Stand-in for Pangle SDK internal class c_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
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

// Stand-in for Pangle SDK internal class c_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.e;

public class c_2 {
    public static c_2 b(String string, String string2) {
        return null;
    }

    public static c_2 c(String string, String string2) {
        return null;
    }

    public static long a(String string, String string2) {
        return 0L;
    }

    public String getAbsolutePath() {
        return null;
    }
}

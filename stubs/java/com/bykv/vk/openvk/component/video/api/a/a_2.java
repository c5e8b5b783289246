// Stand-in for Pangle SDK internal class a_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.a;

import java.io.File;

public class a_2 {
    public a_2(File[] files, int i) {
    }

    public File[] a() {
        return null;
    }

    public int b() {
        return 0;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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

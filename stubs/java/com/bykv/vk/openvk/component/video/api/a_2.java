// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api;

import p14m.R881;

public class a_2 {
    public static class a_3 {
        public R881 a(Object obj, int i, int i2) {
            return null;
        }
    }
}

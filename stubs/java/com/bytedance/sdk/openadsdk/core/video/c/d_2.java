// Stand-in for Pangle SDK internal class d_2 (core video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.c;

import com.bykv.vk.openvk.component.video.api.a_2;

public class d_2 {
    public static class b_2 extends a_2.a_3 {
        public void a(int i, int i2) {
        }

        public void a(a_2 a_2) {
        }

        public void a(a_2 a_2, int i) {
        }

        public void a(a_2 a_2, int i, int i2) {
        }

        public void a(a_2 a_2, int i, int i2, int i3) {
        }

        public void a(a_2 a_2, long l) {
        }

        public void a(a_2 a_2, long l, long l2) {
        }

        public void a(a_2 a_2, com.bykv.vk.openvk.component.video.api.c.a_2 a_22) {
        }

        public void a(a_2 a_2, boolean flag) {
        }

        public void b(a_2 a_2) {
        }

        public void b(a_2 a_2, int i) {
        }

        public void c(a_2 a_2) {
        }

        public void d(a_2 a_2) {
        }

        public void e(a_2 a_2) {
        }
    }
}

// Stand-in for Pangle SDK internal class d_2 (core video): the SDK's video player; it plays nothing and reports nothing.
package com.bytedance.sdk.openadsdk.core.video.c;

import com.bykv.vk.openvk.component.video.api.a_2;
import com.bykv.vk.openvk.component.video.api.c.c_2;

public class d_2 implements a_2 {
    private a_3 listener;

    public interface b_2 extends a_2.a_3 {
    }

    public void a(a_3 listener) {
        this.listener = listener;
    }

    public void a(c_2 model) {
    }

    public void a(int scaleType) {
    }

    public void a(long position) {
    }

    public void a(boolean flag, long position, boolean flag2) {
    }

    public boolean c() {
        return false;
    }

    public int e() {
        return 0;
    }

    public int f() {
        return 0;
    }

    public boolean g() {
        return false;
    }

    public boolean h() {
        return false;
    }

    public void n() {
    }

    public void o() {
    }

    public void p() {
        listener = null;
    }

    public int u() {
        return 0;
    }
}

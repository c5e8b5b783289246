// Stand-in for Pangle SDK internal class c_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.c;

import android.view.View;
import com.bykv.vk.openvk.component.video.api.d.b_2;

public class c_2 {
    public Object d;

    public String a() {
        return null;
    }

    public String m() {
        return null;
    }

    public void c(int i) {
    }

    public String l() {
        return null;
    }

    public Object g() {
        return null;
    }

    public long f() {
        return 0L;
    }

    public b_2 d() {
        return null;
    }

    public View e() {
        return null;
    }

    public int n() {
        return 0;
    }
}

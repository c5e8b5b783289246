// Stand-in for com.anythink.expressad.video.signal.a.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.video.signal.a;

import android.content.res.Configuration;

public class a_2 {
    public void a() {
    }

    public void a(Configuration configuration) {
    }

    public void a(int i) {
    }

    public void b() {
    }

    public void c() {
    }

    public void g() {
    }

    public int h() {
        return 0;
    }
}

// Stand-in for com.anythink.expressad.video.signal.a.a_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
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

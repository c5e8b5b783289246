// Stand-in for com.anythink.core.common.a.f_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.a;

public class f_2 {
    public String a() {
        return null;
    }

    public void a(int i) {
    }

    public void a(String s) {
    }

    public String b() {
        return null;
    }

    public void b(int i) {
    }

    public void b(String s) {
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }
}

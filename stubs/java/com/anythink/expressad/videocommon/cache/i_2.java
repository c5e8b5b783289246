// Stand-in for com.anythink.expressad.videocommon.cache.i_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

public class i_2 {
    private static i_2 instance;

    public static synchronized i_2 a() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    public void b(String s, i_2.d_2 d_2) {
    }

    public String c(String s) {
        return null;
    }

    public interface d_2 {
        void a(String s);
        void a(String s, String s2);
    }
}

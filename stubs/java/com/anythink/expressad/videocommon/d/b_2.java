// Stand-in for com.anythink.expressad.videocommon.d.b_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.videocommon.d;

public interface b_2 {
    void a(String s);
    void a(String s, String s2);
}

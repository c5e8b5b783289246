// Stand-in for com.anythink.expressad.videocommon.d.b_2 (AnyThink/TopOn SDK internals, R8 name): a callback shape only, nothing calls back here.
package com.anythink.expressad.videocommon.d;

public interface b_2 {
    void a(String s);
    void a(String s, String s2);
}

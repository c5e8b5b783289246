// Stand-in for com.anythink.expressad.videocommon.cache.e_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.videocommon.cache;

public class e_2 {
    public static Object a() {
        return null;
    }
}

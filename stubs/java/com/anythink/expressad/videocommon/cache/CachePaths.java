// Stand-in for com.anythink.expressad.videocommon.cache.CachePaths (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class CachePaths {
    public static void init() {
    }

    public static String resolve(String s) {
        return null;
    }
}

// Stand-in for com.anythink.expressad.advanced.device.AdCacheHelper (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.device;

public class AdCacheHelper {
    public static void clearCache(String s) {
    }
}

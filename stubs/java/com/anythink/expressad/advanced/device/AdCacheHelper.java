// Stand-in for com.anythink.expressad.advanced.device.AdCacheHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.device;

public class AdCacheHelper {
    public static void clearCache(String s) {
    }
}

// Stand-in for com.anythink.expressad.videocommon.cache.CacheEntryStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.core.common.manager.CacheEntry;

public class CacheEntryStore {
    public static CacheEntry getEntry(String s) {
        return null;
    }

    public static void getInstance() {
    }
}

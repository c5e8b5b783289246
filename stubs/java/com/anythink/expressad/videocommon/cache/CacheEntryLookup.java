// Stand-in for com.anythink.expressad.videocommon.cache.CacheEntryLookup (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.core.common.manager.CacheEntry;

public class CacheEntryLookup {
    private static CacheEntryLookup instance;

    public CacheEntry find(String s) {
        return null;
    }

    public static synchronized CacheEntryLookup getInstance() {
        if (instance == null) {
            instance = new CacheEntryLookup();
        }
        return instance;
    }
}

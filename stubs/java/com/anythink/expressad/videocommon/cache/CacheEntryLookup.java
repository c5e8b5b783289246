// Stand-in for com.anythink.expressad.videocommon.cache.CacheEntryLookup (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

import com.anythink.core.common.manager.CacheEntry;

public class CacheEntryLookup {
    public CacheEntry find(String s) {
        return null;
    }

    public static CacheEntryLookup getInstance() {
        return null;
    }
}

// Stand-in for com.anythink.expressad.videocommon.cache.CacheRecordManager (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class CacheRecordManager {
    public static CacheRecordManager getInstance() {
        return null;
    }

    public boolean isCached(String s) {
        return false;
    }
}

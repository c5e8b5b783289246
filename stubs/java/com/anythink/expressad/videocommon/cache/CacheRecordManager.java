// Stand-in for com.anythink.expressad.videocommon.cache.CacheRecordManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

public class CacheRecordManager {
    private static CacheRecordManager instance;

    public static synchronized CacheRecordManager getInstance() {
        if (instance == null) {
            instance = new CacheRecordManager();
        }
        return instance;
    }

    public boolean isCached(String s) {
        return false;
    }
}

// Stand-in for com.anythink.core.common.manager.ResourceCacheManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class ResourceCacheManager {
    private static ResourceCacheManager instance;

    public int getCachedVersion(String s) {
        return 0;
    }

    public static synchronized ResourceCacheManager getInstance() {
        if (instance == null) {
            instance = new ResourceCacheManager();
        }
        return instance;
    }
}

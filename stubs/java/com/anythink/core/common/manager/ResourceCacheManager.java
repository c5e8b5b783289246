// Stand-in for com.anythink.core.common.manager.ResourceCacheManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class ResourceCacheManager {
    public int getCachedVersion(String s) {
        return 0;
    }

    public static ResourceCacheManager getInstance() {
        return null;
    }
}

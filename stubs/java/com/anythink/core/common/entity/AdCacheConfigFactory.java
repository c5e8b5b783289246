// Stand-in for com.anythink.core.common.entity.AdCacheConfigFactory (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.entity;

import com.anythink.core.common.model.AdCacheConfig;

public class AdCacheConfigFactory {
    public static AdCacheConfig parse(String s) {
        return null;
    }
}

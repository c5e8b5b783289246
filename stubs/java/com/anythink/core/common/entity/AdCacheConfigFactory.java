// Stand-in for com.anythink.core.common.entity.AdCacheConfigFactory (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.entity;

import com.anythink.core.common.model.AdCacheConfig;

public class AdCacheConfigFactory {
    public static AdCacheConfig parse(String s) {
        return null;
    }
}

// Stand-in for com.anythink.core.common.cache.CacheConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

public class CacheConfig {
}

// Stand-in for com.anythink.core.common.cache.CacheConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

public class CacheConfig {
}

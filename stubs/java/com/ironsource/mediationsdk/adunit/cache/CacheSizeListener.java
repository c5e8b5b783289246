// Stand-in for com.ironsource.mediationsdk.adunit.cache.CacheSizeListener (ironSource SDK internal): told when the
// instance cache holds too many generations.
package com.ironsource.mediationsdk.adunit.cache;

public interface CacheSizeListener {
    void onCacheSizeExceeded(int size);
}

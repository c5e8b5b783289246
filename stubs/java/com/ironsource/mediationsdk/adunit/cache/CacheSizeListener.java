// Stand-in for com.ironsource.mediationsdk.adunit.cache.CacheSizeListener (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.cache;

public class CacheSizeListener {
    public void onCacheSizeExceeded(int i) {
    }
}

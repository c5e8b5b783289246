// Stand-in for com.anythink.expressad.videocommon.cache.DownloadRunnable (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

public class DownloadRunnable {
    public ResourceCacheManager.LoadCallback callback;
    public ResourceCacheManager manager;
    public String url;

    public DownloadRunnable(ResourceCacheManager resourceCacheManager, String s, ResourceCacheManager.LoadCallback loadCallback) {
    }
}

// Stand-in for com.anythink.expressad.videocommon.cache.DownloadRunnable (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class DownloadRunnable {
    public ResourceCacheManager.LoadCallback callback;
    public ResourceCacheManager manager;
    public String url;

    public DownloadRunnable(ResourceCacheManager resourceCacheManager, String s, ResourceCacheManager.LoadCallback loadCallback) {
    }
}

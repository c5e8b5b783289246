// Stand-in for com.anythink.expressad.videocommon.cache.DownloadTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import java.util.concurrent.ConcurrentMap;

public class DownloadTask {
    public DownloadTask(ConcurrentMap<String, DownloadTask> concurrentMap, VideoCacheManager videoCacheManager, ResourceCacheManager.LoadCallback loadCallback, String s) {
    }

    public void addCallback(ResourceCacheManager.LoadCallback loadCallback) {
    }
}

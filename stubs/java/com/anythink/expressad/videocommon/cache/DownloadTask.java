// Stand-in for com.anythink.expressad.videocommon.cache.DownloadTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

import java.util.concurrent.ConcurrentMap;

public class DownloadTask {
    public DownloadTask(ConcurrentMap<String, DownloadTask> concurrentMap, VideoCacheManager videoCacheManager, ResourceCacheManager.FileCallback fileCallback, String s) {
    }

    public void addCallback(ResourceCacheManager.FileCallback fileCallback) {
    }
}

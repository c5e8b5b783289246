// Stand-in for com.anythink.expressad.videocommon.cache.DownloadTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

import java.util.concurrent.ConcurrentMap;

public class DownloadTask {
    public DownloadTask(ConcurrentMap concurrentMap, VideoCacheManager videoCacheManager, ResourceCacheManager.FileCallback fileCallback, String s) {
    }

    public void addCallback() {
    }

    public void addCallback(ResourceCacheManager.FileCallback fileCallback) {
    }
}

// Stand-in for com.anythink.expressad.videocommon.cache.Downloader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.core.common.res.download.DownloadTask;

public class Downloader {
    public Downloader(String s, int i, int i2) {
    }

    public Object addListener(DownloadTask.DownloadListener2 downloadListener2) {
        return null;
    }

    public void resume() {
    }

    public void start() {
    }
}

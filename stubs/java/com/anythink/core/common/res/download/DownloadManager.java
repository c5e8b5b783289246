// Stand-in for com.anythink.core.common.res.download.DownloadManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res.download;

public class DownloadManager {
    public static DownloadManager getInstance() {
        return null;
    }

    public DownloadTask getTask(String s) {
        return null;
    }
}

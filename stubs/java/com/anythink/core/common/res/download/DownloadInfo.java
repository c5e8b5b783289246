// Stand-in for com.anythink.core.common.res.download.DownloadInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res.download;

public class DownloadInfo {
    public int limit;
    public int state;

    public DownloadInfo() {
    }

    public DownloadInfo(int i, Object o) {
    }
}

// Stand-in for com.anythink.core.common.res.download.DownloadInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.res.download;

public class DownloadInfo {
    public int limit;
    public int state;

    public DownloadInfo() {
    }

    public DownloadInfo(int i, Object o) {
    }
}

// Stand-in for com.anythink.core.common.res.image.BaseDownloadTask (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res.image;

public class BaseDownloadTask {
    public long connectTime;
    public long costTime;
    public Object downloadedSize;
    public int endTime;
    public Object requestTime;
    public long startTime;
    public int totalSize;
    public Object url;

    public BaseDownloadTask(String s) {
    }

    public void execute() {
    }
}

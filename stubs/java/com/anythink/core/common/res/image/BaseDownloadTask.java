// Stand-in for com.anythink.core.common.res.image.BaseDownloadTask (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res.image;

import com.anythink.core.common.tracking.task.PriorityTask;
import java.io.InputStream;
import java.util.Map;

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

    public Map getHeaders() {
        return null;
    }

    public void notifyStatus(PriorityTask priorityTask) {
    }

    public void onCancel() {
    }

    public void onFailed(String s, String s2) {
    }

    public void onStart() {
    }

    public boolean onStreamReady(InputStream inputStream) {
        return false;
    }

    public void onSucceeded() {
    }

    public void reset() {
    }

    public void submit(PriorityTask priorityTask) {
    }

    public boolean writeStream(InputStream inputStream) {
        return false;
    }
}

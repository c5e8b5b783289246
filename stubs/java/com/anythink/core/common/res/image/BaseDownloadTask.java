// Stand-in for com.anythink.core.common.res.image.BaseDownloadTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.res.image;

import com.anythink.core.common.tracking.task.PriorityTask;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class BaseDownloadTask {
    public long connectTime;
    public long costTime;
    public int downloadedSize;
    public int endTime;
    public long requestTime;
    public long startTime;
    public int totalSize;
    public String url;

    public BaseDownloadTask(String s) {
    }

    public void execute() {
    }

    public Map getHeaders() {
        return new HashMap<>();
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

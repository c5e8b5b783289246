// Stand-in for Pangle SDK internal class PendingTask (dispatch2): a tracking-url request waiting to be sent, with its retries left.
package com.bytedance.sdk.component.dispatch2;

public class PendingTask {
    private final String id;
    private final String url;
    private final boolean randomParams;
    private int retryCount;

    public PendingTask(String string, String string2, boolean flag, int i) {
        this.id = string;
        this.url = string2;
        this.randomParams = flag;
        this.retryCount = i;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRandomParams() {
        return randomParams;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}

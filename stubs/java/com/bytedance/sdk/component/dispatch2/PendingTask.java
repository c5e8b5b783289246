// Stand-in for Pangle SDK internal class PendingTask (dispatch2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.dispatch2;

public class PendingTask {
    public PendingTask(String string, String string2, boolean flag, int i) {
    }

    public String getId() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public boolean isRandomParams() {
        return false;
    }

    public String getRetryCount() {
        return null;
    }
}

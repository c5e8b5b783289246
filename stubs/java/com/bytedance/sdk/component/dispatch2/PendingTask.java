// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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

// Stand-in for Pangle SDK internal class RewardStateManager (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import com.bytedance.sdk.component.widget.SSWebView;

public class RewardStateManager {
    public SSWebView getPlayableWebView() {
        return null;
    }

    public Object getJsObject() {
        return null;
    }

    public Object getProgressCallback() {
        return null;
    }

    public RewardStateManager getMainWebView() {
        return null;
    }

    public String getCacheKey() {
        return null;
    }

    public int getCacheType() {
        return 0;
    }

    public Object getCacheExtra() {
        return null;
    }

    public void setDomStorageEnabled(boolean flag) {
    }
}

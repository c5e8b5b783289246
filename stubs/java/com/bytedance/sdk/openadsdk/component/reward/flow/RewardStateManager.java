// Stand-in for Pangle SDK internal class RewardStateManager (reward flow): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import com.bytedance.sdk.component.widget.SSWebView;

public class RewardStateManager {
    public SSWebView getPlayableWebView() {
        return null;
    }

    public com.bytedance.sdk.openadsdk.core.AdSession getJsObject() {
        return null;
    }

    public com.bytedance.sdk.openadsdk.event.WebViewTracker getProgressCallback() {
        return null;
    }

    public SSWebView getMainWebView() {
        return null;
    }

    public String getCacheKey() {
        return null;
    }

    public int getCacheType() {
        return 0;
    }

    public String getCacheExtra() {
        return null;
    }

}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.flow;

import com.bytedance.sdk.component.widget.SSWebView;
import p14m.R1501;
import p14m.R453;
import p14m.R457;
import p14m.R465;

public class RewardStateManager {
    public SSWebView getPlayableWebView() {
        return null;
    }

    public R453 getJsObject() {
        return null;
    }

    public R457 getProgressCallback() {
        return null;
    }

    public RewardStateManager getMainWebView() {
        return null;
    }

    public CharSequence getCacheKey() {
        return null;
    }

    public int getCacheType() {
        return 0;
    }

    public R465 getCacheExtra() {
        return null;
    }

    public R1501 setDomStorageEnabled(boolean flag) {
        return null;
    }
}

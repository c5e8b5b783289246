// Stand-in for Pangle SDK internal class IAppOpenAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class IAppOpenAdInteractionListener {
    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onAdSkip() {
    }

    public void onAdTimeOver() {
    }

    public void onDestroy() {
    }
}

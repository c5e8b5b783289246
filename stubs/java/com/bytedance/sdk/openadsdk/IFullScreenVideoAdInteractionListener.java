// Stand-in for Pangle SDK internal class IFullScreenVideoAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class IFullScreenVideoAdInteractionListener {
    public void onAdShow() {
    }

    public void onAdClose() {
    }

    public void onVideoComplete() {
    }

    public void onSkippedVideo() {
    }

    public void onAdVideoBarClick() {
    }

    public void onDestroy() {
    }
}

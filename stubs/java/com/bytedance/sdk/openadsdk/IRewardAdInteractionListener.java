// Stand-in for Pangle SDK internal class IRewardAdInteractionListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class IRewardAdInteractionListener {
    public void onAdShow() {
    }

    public void onAdClose() {
    }

    public void onVideoComplete() {
    }

    public void onVideoError() {
    }

    public void onAdVideoBarClick() {
    }

    public void onRewardVerify(boolean flag, int i, String string, int i2, String string2) {
    }

    public void onSkippedVideo() {
    }

    public void onDestroy() {
    }
}

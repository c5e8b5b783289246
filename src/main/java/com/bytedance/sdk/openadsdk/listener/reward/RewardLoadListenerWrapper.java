/*
 * Wraps a rewarded ad load listener so that its callbacks are posted through
 * ThreadUtils.runOnMainThread instead of running on the caller's thread. A null wrapped listener
 * turns every callback into a no-op, and a null error message is replaced with a decoded default
 * before posting.
 */
package com.bytedance.sdk.openadsdk.listener.reward;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.util.ThreadUtils;

import app.util.AppUtils;

public class RewardLoadListenerWrapper implements PAGRewardedAdLoadListener {

    /**
     * Not final, so each posted Runnable reads it again when it runs.
     */
    private PAGRewardedAdLoadListener loadListener;

    public RewardLoadListenerWrapper(PAGRewardedAdLoadListener rewardLoadListener) {
        this.loadListener = rewardLoadListener;
    }

    @Override
    public void onError(int code, String message) {
        if (this.loadListener == null) {
            return;
        }
        // Resolved on the calling thread so the Runnable captures only final values.
        final String realMsg = message == null ? AppUtils.decode("") : message;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (RewardLoadListenerWrapper.this.loadListener != null) {
                    RewardLoadListenerWrapper.this.loadListener.onError(code, realMsg);
                }
            }
        });
    }

    public void dispatchAdLoaded(final PAGRewardedAd pagRewardedAd) {
        if (this.loadListener == null) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (RewardLoadListenerWrapper.this.loadListener != null) {
                    RewardLoadListenerWrapper.this.loadListener.onAdLoaded(pagRewardedAd);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Object pagAd) {
        // An argument that is not a PAGRewardedAd throws ClassCastException on the caller's
        // thread, before anything is posted.
        dispatchAdLoaded((PAGRewardedAd) pagAd);
    }
}

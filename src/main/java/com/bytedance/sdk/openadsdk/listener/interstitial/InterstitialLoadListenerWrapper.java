/*
 * Wraps an interstitial load listener so that its error and load callbacks are posted through
 * ThreadUtils.runOnMainThread rather than run on the caller's thread. A null wrapped listener
 * turns every callback into a no-op, and a null error message is swapped for a decoded default
 * before posting.
 */
package com.bytedance.sdk.openadsdk.listener.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.util.ThreadUtils;

import app.util.AppUtils;

public class InterstitialLoadListenerWrapper implements PAGInterstitialAdLoadListener {

    /**
     * Not final, so each posted Runnable reads it again when it runs.
     */
    private PAGInterstitialAdLoadListener loadListener;

    public InterstitialLoadListenerWrapper(PAGInterstitialAdLoadListener rewardLoadListener) {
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
                if (InterstitialLoadListenerWrapper.this.loadListener != null) {
                    InterstitialLoadListenerWrapper.this.loadListener.onError(code, realMsg);
                }
            }
        });
    }

    public void dispatchAdLoaded(final PAGInterstitialAd pagRewardedAd) {
        if (this.loadListener == null) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (InterstitialLoadListenerWrapper.this.loadListener != null) {
                    InterstitialLoadListenerWrapper.this.loadListener.onAdLoaded(pagRewardedAd);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd pagAd) {
        // Forwards to dispatchAdLoaded, which does the null check and the main thread hop.
        dispatchAdLoaded((PAGInterstitialAd) pagAd);
    }
}

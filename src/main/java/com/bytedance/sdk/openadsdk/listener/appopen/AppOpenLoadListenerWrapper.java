/*
 * Wraps an app open load listener so that its callbacks are posted through
 * ThreadUtils.runOnMainThread instead of running on the caller's thread. A null wrapped listener
 * turns every callback into a no-op, and a null error message is replaced with a decoded default
 * before posting.
 */
package com.bytedance.sdk.openadsdk.listener.appopen;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.util.ThreadUtils;

import app.util.AppUtils;

public class AppOpenLoadListenerWrapper implements PAGAppOpenAdLoadListener {

    private final PAGAppOpenAdLoadListener loadListener;

    public AppOpenLoadListenerWrapper(PAGAppOpenAdLoadListener pagSplashAdLoadListener) {
        this.loadListener = pagSplashAdLoadListener;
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
                // The field is final, so this repeats the check made before posting.
                if (AppOpenLoadListenerWrapper.this.loadListener != null) {
                    AppOpenLoadListenerWrapper.this.loadListener.onError(code, realMsg);
                }
            }
        });
    }

    public void dispatchAdLoaded(final PAGAppOpenAd pagRewardedAd) {
        if (this.loadListener == null) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (AppOpenLoadListenerWrapper.this.loadListener != null) {
                    AppOpenLoadListenerWrapper.this.loadListener.onAdLoaded(pagRewardedAd);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(Object pagAd) {
        // An argument that is not a PAGAppOpenAd throws ClassCastException on the caller's thread,
        // before anything is posted.
        dispatchAdLoaded((PAGAppOpenAd) pagAd);
    }
}

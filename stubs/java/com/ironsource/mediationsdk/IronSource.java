// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource public API): start-up succeeds at once; a
// banner or interstitial load ends, on the main thread, in its load-failed callback with "no fill"; nothing is
// fetched, so no interstitial is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener interstitialListener;

    /**
     * Does nothing here, unlike the SDK, which starts initializing with this app key.
     */
    public static void init(Context context, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner.bannerListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> banner.bannerListener.onBannerAdLoadFailed(noFill(placementName)));
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdLoadFailed(noFill("")));
        }
    }

    /**
     * Always false in this stub; in the SDK it turns true once an interstitial has loaded.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    // nothing is ready, so showing answers with the show-failed callback
    public static void showInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdShowFailed(noFill(""));
        }
    }

    private static IronSourceError noFill(String placementName) {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no fill: " + placementName);
    }

    // the ad unit kinds that the mediation internals tell apart
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL
    }
}

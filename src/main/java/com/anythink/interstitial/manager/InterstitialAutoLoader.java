/*
 * Process-wide entry point for auto-loaded interstitials, delegating each placement to its
 * InterstitialAdManager. loadAutoAds and preloadAds switch on a placement's auto-load flag and
 * send the first type-3 request only when the flag was off, and cancelLoad switches the flag off
 * and drops pending retries. startLoad shows a cached ad through the manager, while isAdReady and
 * checkAdStatus read status, which can itself start a reload. internalListener reposts load
 * results through SdkConfig to the listener stored by loadAutoAds.
 */
package com.anythink.interstitial.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.AdConfigManager;
import com.anythink.core.common.BaseAdLoader;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.NetworkLogger;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import java.util.List;
import java.util.Map;

public class InterstitialAutoLoader {

    /**
     * volatile makes the double-checked locking in getInstance work, so no thread sees a
     * half-built instance.
     */
    private static volatile InterstitialAutoLoader interstitialAutoLoader;
    /**
     * Set only by loadAutoAds, and each call replaces it. While it is null, forwarded load results
     * are dropped.
     */
    private ATInterstitialAutoLoadListener userListener;
    public String defaultKey = AppUtils.decodeBase64Utf8("");

    /**
     * The first null check skips locking once the instance exists, and the second, inside the
     * lock, stops two threads from both creating one.
     */
    public static InterstitialAutoLoader getInstance() {
        if (interstitialAutoLoader == null) {
            synchronized (InterstitialAutoLoader.class) {
                if (interstitialAutoLoader == null) {
                    interstitialAutoLoader = new InterstitialAutoLoader();
                }
            }
        }
        return interstitialAutoLoader;
    }

    public static ATInterstitialAutoLoadListener getUserListener(InterstitialAutoLoader interstitialAutoLoader) {
        return interstitialAutoLoader.userListener;
    }

    /**
     * Passes an empty scenario to startLoad, which shows a cached ad rather than loading one.
     */
    private void loadWithListener(final Activity activity, final String placementId, final ATInterstitialAutoEventListener listener) {
        startLoad(activity, placementId, "", listener);
    }

    /**
     * A null or empty placement id is ignored, and nothing is tracked.
     */
    public static void reportEvent(String placementId, String eventKey, Map<String, Object> map) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        SdkConfig.getInstance().trackEvent(placementId, eventKey, AppUtils.decodeBase64Utf8(""), map);
    }

    /**
     * Stores local extras per placement in AdConfigManager; an empty id is ignored.
     */
    public static void setExtra(String placementId, Map<String, Object> map) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        AdConfigManager.getInstance().setLocalExtra(placementId, map);
    }

    /**
     * Requests only for ids whose flag was off, so repeated calls for the same placement do not
     * start duplicate loads. Uses the SDK's stored context, not a caller's context.
     */
    public static void preloadAds(String... placementIds) {
        if (placementIds == null) {
            return;
        }
        for (String placementId : placementIds) {
            if (!TextUtils.isEmpty(placementId) && !AdConfigManager.getInstance().isAutoLoadEnabled(placementId)) {
                AdConfigManager.getInstance().setAutoLoadEnabled(placementId, true);
                InterstitialAdManager.getInstance(SdkConfig.getInstance().getContext(), placementId).requestAd(SdkConfig.getInstance().getContext(), 3, null, null, null);
            }
        }
    }

    /**
     * Each result is reposted through SdkConfig, and userListener is read when the post runs, so
     * whichever listener is current at that moment receives it.
     */
    public ATInterstitialAutoLoadListener internalListener = new ATInterstitialAutoLoadListener() {
        @Override
        public final void onInterstitialAutoLoadFail(final String placementId, final AdError adError) {
            SdkConfig.getInstance().post(new Runnable() {
                @Override
                public final void run() {
                    if (userListener != null) {
                        userListener.onInterstitialAutoLoadFail(placementId, adError);
                    }
                }
            });
        }

        @Override
        public final void onInterstitialAutoLoaded(final String placementId) {
            SdkConfig.getInstance().post(new Runnable() {
                @Override
                public final void run() {
                    if (userListener != null) {
                        userListener.onInterstitialAutoLoaded(placementId);
                    }
                }
            });
        }
    };

    private ATInterstitialAutoLoadListener getInternalListener() {
        return internalListener;
    }

    /**
     * The flag is turned off before onReset, so a retry that is already running sees
     * isHeaderBidding false and stops. getInstance creates a manager if the placement has none
     * yet.
     */
    public static void cancelLoad(String... placementIds) {
        if (placementIds == null) {
            return;
        }
        for (String placementId : placementIds) {
            if (!TextUtils.isEmpty(placementId)) {
                AdConfigManager.getInstance().setAutoLoadEnabled(placementId, false);
                InterstitialAdManager.getInstance(SdkConfig.getInstance().getApplicationContext(), placementId).onReset();
            }
        }
    }

    /**
     * getInstance registers a manager for the placement if none exists, then returns every cached
     * ad that manager holds.
     */
    public static List<ATAdInfo> getAdInfoList(String placementId) {
        BaseAdLoader adLoaderWithPlacementId = InterstitialAdManager.getInstance(SdkConfig.getInstance().getContext(), placementId);
        if (adLoaderWithPlacementId != null) {
            return adLoaderWithPlacementId.getAllCachedAds(SdkConfig.getInstance().getContext());
        }
        return null;
    }

    /**
     * Returns null until the SDK has an application context, app id and app key. After that it
     * returns the manager's status, which may start a type-5 reload.
     */
    private ATAdStatusInfo getAdStatus(String placementId) {
        if (SdkConfig.getInstance().getApplicationContext() == null || TextUtils.isEmpty(SdkConfig.getInstance().getAppId()) || TextUtils.isEmpty(SdkConfig.getInstance().getAppKey())) {
            AppUtils.decodeBase64Utf8("");
            return null;
        }
        InterstitialAdManager adLoaderWithPlacementId = InterstitialAdManager.getInstance(SdkConfig.getInstance().getContext(), placementId);
        if (adLoaderWithPlacementId != null) {
            return adLoaderWithPlacementId.getAdStatus(SdkConfig.getInstance().getContext(), (Map) null);
        }
        return null;
    }

    /**
     * The start status is logged even for an empty placement id. An empty id or an uninitialised
     * SDK ends the call without showing anything or calling the listener, while a null activity
     * does not stop it.
     */
    public final void startLoad(final Activity activity, final String placementId, final String scenario, final ATInterstitialAutoEventListener listener) {
        NetworkLogger.logStatus(placementId, AppConstants.KeyNames.FORMAT_INTERSTITIAL, AppConstants.KeyNames.ACTION_SHOW, AppConstants.KeyNames.STATUS_START, "");
        if (TextUtils.isEmpty(placementId)) {
            AppUtils.decodeBase64Utf8("");
        } else if (SdkConfig.getInstance().getApplicationContext() == null || TextUtils.isEmpty(SdkConfig.getInstance().getAppId()) || TextUtils.isEmpty(SdkConfig.getInstance().getAppKey())) {
            AppUtils.decodeBase64Utf8("");
        } else {
            if (activity == null) {
                AppUtils.decodeBase64Utf8("");
            }

            // The caller's listener is wrapped in AutoEventListenerWrapper before it reaches show.
            InterstitialAdManager.getInstance(activity, placementId).show(activity, scenario, new AutoEventListenerWrapper(listener), null, null);
        }
    }

    /**
     * Unlike preloadAds, this skips no empty ids and uses the given context for the manager and
     * the request. The listener is stored after the requests have been sent.
     */
    public final void loadAutoAds(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (context instanceof Activity) {
            SdkConfig.getInstance().setActivity((Activity) context);
        }
        if (placementIds != null) {
            for (String placementId : placementIds) {
                if (!AdConfigManager.getInstance().isAutoLoadEnabled(placementId)) {
                    AdConfigManager.getInstance().setAutoLoadEnabled(placementId, true);
                    InterstitialAdManager.getInstance(context, placementId).requestAd(context, 3, null, null, null);
                }
            }
        }
        userListener = listener;
    }

    /**
     * An empty id logs false, while an uninitialised SDK returns false before anything is logged.
     */
    public final boolean isAdReady(String placementId) {
        boolean ready = false;
        if (!TextUtils.isEmpty(placementId)) {
            ATAdStatusInfo statusInfo = getAdStatus(placementId);
            if (statusInfo == null) {
                return false;
            }
            ready = statusInfo.isReady();
        }
        NetworkLogger.logStatus(placementId, AppConstants.KeyNames.FORMAT_INTERSTITIAL, AppConstants.KeyNames.ACTION_IS_READY, String.valueOf(ready), "");
        return ready;
    }

    /**
     * Never returns null: an empty id or a missing status becomes ATAdStatusInfo(false, false,
     * null), and the result is logged either way.
     */
    public final ATAdStatusInfo checkAdStatus(String placementId) {
        ATAdStatusInfo statusInfo = TextUtils.isEmpty(placementId) ? new ATAdStatusInfo(false, false, null) : getAdStatus(placementId);
        if (statusInfo == null) {
            statusInfo = new ATAdStatusInfo(false, false, null);
        }
        NetworkLogger.logStatus(placementId, AppConstants.KeyNames.FORMAT_INTERSTITIAL, AppConstants.KeyNames.ACTION_CHECK_STATUS, statusInfo.toString(), "");
        return statusInfo;
    }
}

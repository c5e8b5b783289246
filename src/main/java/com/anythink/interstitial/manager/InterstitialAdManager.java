/*
 * Loads, caches and shows interstitial ads for one placement on top of BaseAdLoader, with one
 * loader per placement kept in AdConfigManager's registry. requestAd packs a SystemStatus request
 * and hands it to the base load, and createSession turns that request into an InterstitialSession.
 * show takes a cached ad, fills its tracking info, re-caches it and reports event 13 on a
 * background task, while the shown flag blocks overlapping show calls when the ad has a show
 * delay. showAd wraps a NativeAd2, opens BaseAdActivity under a request key and relays video and
 * click events to a CpuInfo listener. renderOverlay covers an activity with a view that swallows
 * touches and shows the configured icon and title, and retryRunnable with scheduleRetry reloads
 * with back-off while auto-load stays enabled.
 */
package com.anythink.interstitial.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.anythink.basead.event.AdEventDispatcher;
import com.anythink.basead.event.VideoAd2;
import com.anythink.basead.store.BaseAdStore;
import com.anythink.basead.ui.BaseAdActivity;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.BaseAd;
import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.basead.params.AdActivityParams;
import com.anythink.core.config.AdConfig;
import com.anythink.core.config.ServerAddressProvider;
import com.anythink.core.common.AdCacheRepository;
import com.anythink.core.common.AdConfigManager;
import com.anythink.core.common.AdLoadParams;
import com.anythink.core.common.AdSession2;
import com.anythink.core.common.BaseAdLoader;
import com.anythink.core.common.sdk.AdLoadCallback;
import com.anythink.core.common.config.AdLoadListener;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCacheItem;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.entity.ad.AdContent;
import com.anythink.core.common.entity.ad.AdRequestInfo;
import com.anythink.core.common.ad.nativead.NativeAd2;
import com.anythink.core.common.ad.nativead.NativeAdWrapper;
import com.anythink.core.common.report.EventReporter;
import com.anythink.core.common.res.ImageLoader;
import com.anythink.core.common.res.ResourceEntry;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.AdInfoHelper;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialAdManager extends BaseAdLoader {


    /**
     * Private so that instances come only from getInstance, which keeps a single registered loader
     * per placement id.
     */
    private InterstitialAdManager(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Wraps the request's context in a new InterstitialSession and copies requestType into it, so
     * the session records which call started the load (the callers in this document pass 3 for
     * preload, 4 for retry, 5 for a status check and 7 for a show that found no ad).
     */
    private static AdSession2 createAdInfo(SystemStatus loadParams) {
        InterstitialSession interstitialSession = new InterstitialSession(loadParams.getContext());
        interstitialSession.setAdType(loadParams.requestType);
        return interstitialSession;
    }

    /**
     * Reuses the registered loader when it is an InterstitialAdManager; when the slot is empty or
     * holds another loader type, a new manager is built and replaces it. Only the first caller's
     * context is used; later calls with a different context get the existing instance back.
     */
    public static InterstitialAdManager getInstance(Context context, String placementId) {
        BaseAdLoader adLoaderWithPlacementId = AdConfigManager.getInstance().getLoader(placementId);
        if (adLoaderWithPlacementId == null || !(adLoaderWithPlacementId instanceof InterstitialAdManager)) {
            adLoaderWithPlacementId = new InterstitialAdManager(context, placementId);
            AdConfigManager.getInstance().putLoader(placementId, adLoaderWithPlacementId);
        }
        return (InterstitialAdManager) adLoaderWithPlacementId;
    }

    /**
     * Static accessor for currentAdUnitId, which show's background task reads to fill
     * trackingInfo.showUnitId.
     */
    public static String getUnitId(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.currentAdUnitId;
    }

    /**
     * A null or non-NativeAd2 ad ends with a video error on cpuInfo, if cpuInfo is present.
     * Otherwise the ad is wrapped, a request key is derived, a listener is registered and the ad
     * is stored under that key, and only then is the activity started, so the activity can find
     * both the listener and the ad by key.
     */
    private void showAd(Activity activity, CpuInfo cpuInfo, BaseAd baseAd, TrackingInfo trackingInfo, String scenario) {
        if (baseAd == null || !(baseAd instanceof NativeAd2)) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            if (cpuInfo != null) {
                cpuInfo.onInterstitialAdVideoError("", AppUtils.decodeBase64Utf8(""));
                return;
            }
            return;
        }
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper((NativeAd2) baseAd);
        AdRequestInfo requestInfo = new AdRequestInfo((AdContent) baseAd, trackingInfo, Integer.parseInt(AppUtils.decodeBase64Utf8("")));
        // This one key ties together the dispatcher listener, the BaseAdStore entry and
        // params.requestKey; all three must use the same value.
        String requestKey = BaseAdLoader.buildRequestKey(requestInfo);
        // Each callback rechecks cpuInfo for null before forwarding. Note that onVideoError
        // receives (message, code) but forwards them as (code, message).
        AdEventDispatcher.getInstance().register(requestKey, new AdEventDispatcher.EventListener() {
            @Override
            public final void onVideoError(String message, String code) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoError(code, message);
                }
            }

            @Override
            public final void onVideoEnd(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoEnd(requestId);
                }
            }

            @Override
            public final void onVideoStart(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoStart(requestId);
                }
            }

            @Override
            public final void onClick(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdClick(requestId);
                }
            }
        });
        // Stored before BaseAdActivity.start so the ad is already in the store when the activity
        // looks it up by requestKey.
        BaseAdStore.getInstance().put(requestKey, baseAd);
        AdActivityParams params = new AdActivityParams();
        params.adWrapper = nativeAdWrapper;
        params.requestKey = requestKey;
        params.adFormat = 3;
        params.requestInfo = requestInfo;
        // Takes the orientation from the calling activity so the ad page opens in the same
        // orientation.
        params.orientation = DeviceUtils.getOrientation(activity);
        params.scenario = scenario;
        BaseAdActivity.start(activity, params);
    }

    /**
     * Static form of the same flow for an explicit manager. Unlike the private form, the bad-ad
     * path calls cpuInfo without a null check, so callers must pass a non-null cpuInfo whenever
     * the ad may not be a NativeAd2.
     */
    public static void showAd(InterstitialAdManager interstitialAdManager, Activity activity, CpuInfo cpuInfo, BaseAd baseAd, TrackingInfo trackingInfo, String scenario) {
        if (baseAd == null || !(baseAd instanceof NativeAd2)) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            cpuInfo.onInterstitialAdVideoError("", AppUtils.decodeBase64Utf8(""));
            return;
        }
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper((NativeAd2) baseAd);
        AdRequestInfo requestInfo = new AdRequestInfo((AdContent) baseAd, trackingInfo, Integer.parseInt(AppUtils.decodeBase64Utf8("")));
        String requestKey = BaseAdLoader.buildRequestKey(requestInfo);
        AdEventDispatcher.getInstance().register(requestKey, new AdEventDispatcher.EventListener() {
            @Override
            public final void onVideoError(String message, String code) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoError(code, message);
                }
            }

            @Override
            public final void onVideoEnd(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoEnd(requestId);
                }
            }

            @Override
            public final void onVideoStart(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdVideoStart(requestId);
                }
            }

            @Override
            public final void onClick(AdEventDispatcher dispatcher, VideoAd2 videoAd, String requestId) {
                CpuInfo eventListener = cpuInfo;
                if (eventListener != null) {
                    eventListener.onInterstitialAdClick(requestId);
                }
            }
        });
        BaseAdStore.getInstance().put(requestKey, baseAd);
        AdActivityParams params = new AdActivityParams();
        params.adWrapper = nativeAdWrapper;
        params.requestKey = requestKey;
        params.adFormat = 3;
        params.requestInfo = requestInfo;
        params.orientation = DeviceUtils.getOrientation(activity);
        params.scenario = scenario;
        BaseAdActivity.start(activity, params);
    }

    public static final String EMPTY = "";
    /**
     * Show gate: show sets it to true only when the ad has a positive show delay, and a runnable
     * posted after the background show work clears it. While it is true, show returns at once.
     */
    private AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Inflated once on first use and then reused, being detached from its old parent and re-added
     * to each activity passed to renderOverlay.
     */
    private View overlayView;

    /**
     * This accessor and the two that follow all return the same appContext field; the anonymous
     * Runnable in show uses them.
     */
    public static Context getContext(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.appContext;
    }

    public static Context getAppContext(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.appContext;
    }

    public static Context getHostContext(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.appContext;
    }

    /**
     * Returns the live AtomicBoolean rather than its value, so setting it through this accessor
     * changes show's gate directly.
     */
    public static AtomicBoolean getShown(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.shown;
    }

    public static View getOverlayView(InterstitialAdManager interstitialAdManager) {
        return interstitialAdManager.overlayView;
    }


    @Override
    public final ATAdStatusInfo getAdStatus(Context context, Map map) {
        ATAdStatusInfo atAdStatusInfo = super.getAdStatus(context, map);
        if (!isRecentlyFailed() && shouldAutoLoad(atAdStatusInfo)) {
            requestAd(context, 5, null, null, map);
        }
        return atAdStatusInfo;
    }

    @Override
    public final AdSession2 createSession(AdLoadParams system) {
        return createAdInfo((SystemStatus) system);
    }

    /**
     * Synchronized on the manager, so two shows cannot both pass the gate check and take the same
     * cached ad at once.
     */
    public final synchronized void show(final Activity activity, final String unitId, final ATInterstitialListener interstitiallisten, ATEventInterface evetInterface, Map<String, Object> map) {
        if (shown.get()) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            return;
        }
        // Only an adapter of type CustomInterstitialAdapter is shown. A null item or any other
        // adapter type falls through to the type-7 reload below.
        final AdCacheItem cacheItem = getCachedAd(activity, false, true, map);
        if (cacheItem != null && cacheItem.getAdapter() instanceof CustomInterstitialAdapter) {
            resetStatusIfReady(cacheItem);
            cancelLoadTimer();
            // Each time show hands the item out, its fail count goes up by one.
            cacheItem.setFailCount(cacheItem.getFailCount() + 1);
            // A positive delay from the unit group locks further show calls until the background
            // task has finished. A delay of zero or less leaves show unlocked.
            final int showDelay = cacheItem.getAdapter().getUnitGroupInfo().getShowDelay();
            if (showDelay > 0) {
                shown.set(true);
            }
            // All further work runs on TaskExecutor, so show returns before the adapter gets the
            // activity and before the impression is recorded.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    final CustomInterstitialAdapter customInterstitialAdapter = (CustomInterstitialAdapter) cacheItem.getAdapter();
                    // A null activity leaves the adapter with whatever activity context it held
                    // before.
                    if (activity != null) {
                        customInterstitialAdapter.refreshActivityContext(activity);
                    }
                    final TrackingInfo trackingInfo = cacheItem.getAdapter().getTrackingInfo();
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (trackingInfo != null) {
                        trackingInfo.showUnitId = InterstitialAdManager.getUnitId(InterstitialAdManager.this);
                        trackingInfo.scenarioId = unitId;
                        // The show id joins the request id, the unit group id and the current
                        // millisecond, so repeated shows of the same ad get different ids unless
                        // they fall in the same millisecond.
                        trackingInfo.setShowId(AdHelper.joinKey(trackingInfo.getRequestId(), trackingInfo.getUnitGroupId(), currentTimeMillis));
                        AdInfoHelper.fillPlacementStats(getContext(InterstitialAdManager.this), trackingInfo);
                        AdInfoHelper.applyExtras(map, trackingInfo);
                    }
                    // Re-cached only after trackingInfo has been filled in, so the cache holds the
                    // updated tracking data.
                    AdCacheRepository.getInstance().cacheAd(getAppContext(InterstitialAdManager.this), cacheItem);
                    // Reports event 13 with the same timestamp that went into the show id, so the
                    // report and the show id agree.
                    EventReporter.getInstance(getHostContext(InterstitialAdManager.this)).report(13, trackingInfo, cacheItem.getAdapter().getUnitGroupInfo(), currentTimeMillis);
                    // The gate is cleared with a plain post once this task's work is done, not
                    // after showDelay has passed.
                    if (showDelay > 0) {
                        SdkConfig.getInstance().post(new Runnable() {
                            @Override
                            public final void run() {
                                InterstitialAdManager.getShown(InterstitialAdManager.this).set(false);
                            }
                        });
                    }
                    SdkConfig.getInstance().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                        }
                    }, (long) showDelay);
                }
            });
            return;
        }
        // No showable ad: passing null lets shouldAutoLoad decide on its own whether to request a
        // new one of type 7.
        if (shouldAutoLoad(null)) {
            requestAd(SdkConfig.getInstance().getContext(), 7, null, null, map);
        }
    }

    /**
     * The passed context goes only into the request params, where createAdInfo later builds the
     * session from it. The base load itself always runs with appContext.
     */
    public final void requestAd(Context context, int type, AdLoadListener adLoadListener, AdLoadCallback loadCallback, Map<String, Object> map) {
        SystemStatus adLoadParams = new SystemStatus();
        adLoadParams.setContext(context);
        adLoadParams.requestType = type;
        adLoadParams.loadCallback = loadCallback;
        adLoadParams.extraMap = map;
        super.load(appContext, AppUtils.decodeBase64Utf8(""), placementId, adLoadParams, adLoadListener);
    }

    /**
     * Returns whether auto-load is enabled for this placement; retryRunnable checks it so that
     * retries stop once cancelLoad has turned auto-load off.
     */
    @Override
    public final boolean isHeaderBidding() {
        return AdConfigManager.getInstance().isAutoLoadEnabled(placementId);
    }

    @Override
    public final void onReset() {
        // Removes every pending post of retryRunnable; cancelLoad calls this after turning
        // auto-load off.
        SdkConfig.getInstance().removeCallbacks(retryRunnable);
    }

    // Covers the activity with a full-screen view showing the configured icon and title
    private void renderOverlay(Activity activity) {
        if (activity == null) {
            return;
        }
        // Icon URL and title are read again from the cached config on every call, so changes to
        // the config show up the next time.
        AdConfig adConfig = AdCacheManager.getAdConfig(ServerAddressProvider.getInstance(appContext));
        String iconUrl = adConfig.getIconUrl();
        String title = adConfig.getTitle();
        if (overlayView == null) {
            overlayView = LayoutInflater.from(activity.getApplicationContext()).inflate(ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")), null);
        }
        // Returning true consumes every touch, so the activity underneath receives no input while
        // the overlay is attached.
        overlayView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ImageView imageView = overlayView.findViewById(
                ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")));
        TextView textView = overlayView.findViewById(
                ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")));
        // The icon is held between 30 and 90 dp in both width and height, and CENTER_INSIDE scales
        // larger images down while keeping their aspect ratio.
        int minWidth = ConfigJsonReader.dip2px(activity, 30.0f);
        imageView.setMinimumWidth(minWidth);
        imageView.setMinimumHeight(minWidth);
        int maxWidth = ConfigJsonReader.dip2px(activity, 90.0f);
        imageView.setMaxWidth(maxWidth);
        imageView.setMaxHeight(maxWidth);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // This fallback drawable is used both when no icon URL is configured and when the download
        // fails.
        final int picRes = ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""));
        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setImageResource(picRes);
        } else {
            // The weak reference lets a pending download avoid keeping the ImageView alive. Each
            // callback applies its result only when the URL still equals iconUrl and the view
            // still exists.
            final WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
            ImageLoader.getInstance(activity.getApplicationContext()).load(new ResourceEntry(3, iconUrl),
                    new ImageLoader.LoadListener() {
                        @Override
                        public final void onFail(String info, String tag) {
                            String concat = AppUtils.decodeBase64Utf8("").concat(String.valueOf(tag));
                            ImageView imageView2 = weakReference.get();
                            if (TextUtils.equals(iconUrl, info) && imageView2 != null) {
                                imageView2.setImageResource(picRes);
                            }
                        }

                        @Override
                        public final void onSuccess(String url, Bitmap bitmap) {
                            ImageView imageView2 = weakReference.get();
                            if (TextUtils.equals(iconUrl, url) && imageView2 != null) {
                                imageView2.setImageBitmap(bitmap);
                            }
                        }
                    });
        }

        // An empty or null title falls back to a string resource.
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        } else {
            textView.setText(ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")));
        }

        // A View may have only one parent, so it is detached from the previous activity first;
        // adding it while still attached would throw IllegalStateException.
        if (overlayView != null && overlayView.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
        // MATCH_PARENT in both directions on the decor view makes the overlay cover the whole
        // window, including the content view.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlayView, layoutParams);
    }

    /**
     * Static form that runs the same steps against the given manager's overlayView. Both forms
     * share that one field, so they reuse and move the same view.
     */
    public static void renderOverlay(InterstitialAdManager interstitialAdManager, Activity activity) {
        if (activity != null) {
            AdConfig adConfig = AdCacheManager.getAdConfig(ServerAddressProvider.getInstance(interstitialAdManager.appContext));
            String iconUrl = adConfig.getIconUrl();
            String title = adConfig.getTitle();
            if (interstitialAdManager.overlayView == null) {
                interstitialAdManager.overlayView = LayoutInflater.from(activity.getApplicationContext()).inflate(ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")), null);
            }
            interstitialAdManager.overlayView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            ImageView imageView = interstitialAdManager.overlayView.findViewById(
                    ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("")));
            TextView textView = interstitialAdManager.overlayView.findViewById(
                    ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("")));
            int minWidth = ConfigJsonReader.dip2px(activity, 30.0f);
            imageView.setMinimumWidth(minWidth);
            imageView.setMinimumHeight(minWidth);
            int maxWidth = ConfigJsonReader.dip2px(activity, 90.0f);
            imageView.setMaxWidth(maxWidth);
            imageView.setMaxHeight(maxWidth);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            final int picRes = ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(iconUrl)) {
                imageView.setImageResource(picRes);
            } else {
                final WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
                ImageLoader.getInstance(activity.getApplicationContext()).load(new ResourceEntry(3, iconUrl),
                        new ImageLoader.LoadListener() {
                            @Override
                            public final void onFail(String info, String tag) {
                                String concat = AppUtils.decodeBase64Utf8("").concat(String.valueOf(tag));
                                ImageView imageView2 = weakReference.get();
                                if (TextUtils.equals(iconUrl, info) && imageView2 != null) {
                                    imageView2.setImageResource(picRes);
                                }
                            }

                            @Override
                            public final void onSuccess(String url, Bitmap bitmap) {
                                ImageView imageView2 = weakReference.get();
                                if (TextUtils.equals(iconUrl, url) && imageView2 != null) {
                                    imageView2.setImageBitmap(bitmap);
                                }
                            }
                        });
            }

            if (!TextUtils.isEmpty(title)) {
                textView.setText(title);
            } else {
                textView.setText(ConfigJsonReader.getResId(activity, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")));
            }

            View overlay = interstitialAdManager.overlayView;
            if (overlay != null && overlay.getParent() != null) {
                ((ViewGroup) interstitialAdManager.overlayView.getParent()).removeView(interstitialAdManager.overlayView);
            }
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(interstitialAdManager.overlayView, layoutParams);
        }
    }

    private static void reserved1() {
    }

    private static void reserved2() {
    }

    private static void reserved3() {
    }

    /**
     * Requests a type-4 load only while auto-load is enabled. It is held in a field so that
     * onReset can remove every queued copy with one removeCallbacks.
     */
    public Runnable retryRunnable = new Runnable() {
        @Override
        public final void run() {
            if (!isHeaderBidding()) {
                return;
            }
            requestAd(SdkConfig.getInstance().getContext(), 4, null, null, null);
        }
    };

    // Retries with exponential back-off based on the load count
    public final void scheduleRetry() {
        // The delay is 2^loadCount seconds: loadCount 0 gives 1000 ms and loadCount 3 gives 8000
        // ms. There is no cap, so each extra load doubles the wait.
        SdkConfig.getInstance().postDelayed(retryRunnable,
                (long) Math.pow(2D, loadCount) * 1000L);
    }
}

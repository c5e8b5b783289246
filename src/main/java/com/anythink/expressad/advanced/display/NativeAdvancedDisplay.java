/*
 * Owns a native ad's view stack (a web view inside an advanced view inside an outer view group)
 * and sequences loading, readiness and display. loadAd passes the response, config, size and skip
 * state to a reusable loader, which reports to a fresh DisplayStateListener. setResourceReady, and
 * view group scrolls at most once a second, run tryShow. Once all three resources are flagged and
 * the visibility checks pass, tryShow renders the loader's current campaign. When the renderer
 * reports ready, updateCampaign replays skip, countdown and close states to the page and gives the
 * campaign to the controller with a DisplayCallback wrapping the publisher callback. release tears
 * all of it down.
 */
package com.anythink.expressad.advanced.display;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.manager.ReadinessProvider;
import com.anythink.expressad.advanced.controller.CampaignRenderer;
import com.anythink.expressad.advanced.controller.NativeAdvancedController;
import com.anythink.expressad.advanced.controller.NativeAdvancedLoader;
import com.anythink.expressad.advanced.device.AdCacheHelper;
import com.anythink.expressad.advanced.js.NativeAdvancedJsUtils;
import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;
import com.anythink.expressad.advanced.view.ATOutNativeAdvancedViewGroup;
import com.anythink.expressad.advanced.view.NativeAdvancedWebViewClient;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.ViewVisibilityUtils;
import com.anythink.expressad.out.NativeAdCallback;

import app.util.AppUtils;

import org.json.JSONObject;

public class NativeAdvancedDisplay implements ReadinessProvider {

    /**
     * Resource type codes accepted by setResourceReady and clearResourceReady; any other value
     * changes no flag.
     */
    public static final int RESOURCE_VIDEO = 1;
    public static final int RESOURCE_END_CARD = 2;
    public static final int RESOURCE_H5 = 3;

    private static String TAG = AppUtils.decodeBase64Utf8("");
    /**
     * Set per resource type; tryShow needs all three to be true before it renders.
     */
    private boolean videoReady;
    private boolean endCardReady;
    private boolean h5Ready;
    private ATNativeAdvancedWebview webView;
    private ATNativeAdvancedView advancedView;
    private ATOutNativeAdvancedViewGroup viewGroup;
    private ConfigEntry config;
    public AdResponse adResponse;
    private String unitId;
    private String placementId;

    private NativeAdvancedController controller;
    private NativeAdvancedLoader loader;
    private DisplayStateListener stateListener;
    private NativeAdCallback adCallback;
    private DisplayCallback displayCallback;
    private NativeAdvancedWebViewClient webViewClient;

    private boolean loaded;
    /**
     * Skip, countdown and close values are cached so that sendAllStates can replay them to a page
     * that loads later. Each matching enabled flag stays false until its public setter is first
     * called, and while it is false the value is neither stored nor pushed.
     */
    private int skipState = -1;
    private boolean skipEnabled = false;
    private int countdown = 0;
    private boolean countdownEnabled = false;
    private int closeState = 0;
    private boolean closeStateEnabled = false;
    private JSONObject pendingJson;
    private int width = 0;
    private int height = 0;
    /**
     * Set when a campaign render starts and cleared only on render failure, so after a success
     * later tryShow calls don't start another render.
     */
    public boolean loading;
    private Object lock = new Object();
    private boolean objectReady = false;
    /**
     * Gate for the scroll listener; it is false while a handled scroll's one-second cooldown runs.
     */
    private boolean scrollAllowed = true;
    public boolean shown = false;

    private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public final void onScrollChanged() {

            // Scrolls fire in bursts, and only the first in each one-second span reaches tryShow.
            if (isScrollAllowed(NativeAdvancedDisplay.this)) {
                setScrollAllowed(NativeAdvancedDisplay.this, false);

                if (getViewGroup(NativeAdvancedDisplay.this) != null) {
                    getViewGroup(NativeAdvancedDisplay.this).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            setScrollAllowed(NativeAdvancedDisplay.this, true);

                        }
                    }, 1000);
                }
                // Failures in tryShow are swallowed so they don't escape the scroll callback.
                try {
                    checkAndShow(NativeAdvancedDisplay.this);
                } catch (Throwable th) {
                }
            }
        }
    };

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * The controller is built before the web view client because the client takes the controller's
     * bridge listener. If web view or client construction fails, the failure is swallowed and the
     * field stays null, and the advanced view then gets no child web view. width and height are
     * still 0 here, so the view group always starts at MATCH_PARENT until setSize is called.
     */
    public NativeAdvancedDisplay(String unitId, String placementId, Context context) {
        this.unitId = unitId;
        this.placementId = placementId;

        if (controller == null) {
            controller = new NativeAdvancedController(SdkConfig.getInstance().getContext(), this.unitId, this.placementId);
            controller.setReadyProvider(this);
        }
        if (webView == null) {
            try {
                webView = new ATNativeAdvancedWebview(SdkConfig.getInstance().getContext());
            } catch (Throwable th) {
            }

            if (webViewClient == null) {
                try {
                    webViewClient = new NativeAdvancedWebViewClient(this.placementId, controller.getBridgeListener(), this);
                } catch (Throwable th) {
                }
            }

            if (webView != null && webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
        }
        if (advancedView == null) {
            advancedView = new ATNativeAdvancedView(context);

            advancedView.setAdvancedNativeWebview(webView);
            // Adding only a parentless web view avoids the exception ViewGroup.addView throws for
            // a child that already has a parent.
            if (webView != null && webView.getParent() == null) {
                advancedView.addView(webView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }

        }
        if (viewGroup == null) {
            viewGroup = new ATOutNativeAdvancedViewGroup(SdkConfig.getInstance().getContext());
            ViewGroup.LayoutParams params;
            if ((width == 0 || height == 0)) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params = new ViewGroup.LayoutParams(width, height);
            }
            viewGroup.setLayoutParams(params);
            viewGroup.setProvider(this);
            viewGroup.addView(advancedView);
            // Registered here and removed in release.
            viewGroup.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }


    private void initViews(Context context) {
        if (controller == null) {
            controller = new NativeAdvancedController(SdkConfig.getInstance().getContext(), this.unitId, this.placementId);
            controller.setReadyProvider(this);
        }
        if (webView == null) {
            try {
                webView = new ATNativeAdvancedWebview(SdkConfig.getInstance().getContext());
            } catch (Throwable th) {
            }

            if (webViewClient == null) {
                try {
                    webViewClient = new NativeAdvancedWebViewClient(this.placementId, controller.getBridgeListener(), this);
                } catch (Throwable th) {
                }
            }

            if (webView != null && webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
        }
        if (advancedView == null) {
            advancedView = new ATNativeAdvancedView(context);
            advancedView.setAdvancedNativeWebview(webView);
            if (webView != null && webView.getParent() == null) {
                advancedView.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (viewGroup == null) {
            viewGroup = new ATOutNativeAdvancedViewGroup(SdkConfig.getInstance().getContext());
            ViewGroup.LayoutParams params;
            if ((width == 0 || height == 0)) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params = new ViewGroup.LayoutParams(width, height);
            }
            viewGroup.setLayoutParams(params);
            viewGroup.setProvider(this);
            viewGroup.addView(advancedView);
            viewGroup.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    private void showCampaign(CampaignInfo campaignInfo) {
        controller.setAdListener(displayCallback);
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        controller.showAd(campaignInfo, advancedView, true);
    }

    private void markObjectReady(JSONObject obj) {
        objectReady = true;
        sendObjectToH5(obj);
    }

    /**
     * These static accessors let the anonymous scroll listener read and update this instance's
     * fields.
     */
    public static boolean isScrollAllowed(NativeAdvancedDisplay display) {
        return display.scrollAllowed;
    }

    public static boolean setScrollAllowed(NativeAdvancedDisplay display, boolean allowed) {
        display.scrollAllowed = allowed;
        return allowed;
    }


    public static ATOutNativeAdvancedViewGroup getViewGroup(NativeAdvancedDisplay display) {
        return display.viewGroup;
    }

    private void applySize(int height2, int width2) {
        if (width2 > 0 && height2 > 0) {
            this.width = width2;
            this.height = height2;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width2, height2);
            viewGroup.setLayoutParams(params);
        }
    }

    /**
     * Ignored until objectReady is set. After that, the object is remembered so sendAllStates can
     * resend it, and it is pushed only to a live web view.
     */
    private void sendObjectToH5(JSONObject jSONObject) {
        if (objectReady) {
            pendingJson = jSONObject;
            if (webView != null && !webView.isDestroyed()) {
                NativeAdvancedJsUtils.sendThirdToH5(webView, AppUtils.decodeBase64Utf8(""), "", jSONObject);
            }
        }
    }


    public static void checkAndShow(NativeAdvancedDisplay display) {
        display.tryShow();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Wraps the int in a one-field JSON object, Base64-encodes its text without line breaks and
     * calls the page through WindVaneBridge; any failure is only logged.
     */
    private void sendStatus(int i) {
        if (webView != null && !webView.isDestroyed()) {
            try {
                if (webView != null) {
                    JSONObject obj = new JSONObject();
                    obj.put(AppUtils.decodeBase64Utf8(""), i);
                    WindVaneBridge.init();
                    WindVaneBridge.callH5(webView, AppUtils.decodeBase64Utf8(""), Base64.encodeToString(obj.toString().getBytes(), Base64.NO_WRAP));
                }
            } catch (Throwable th) {
                AdLog.logVerbose(TAG, th.getMessage());
            }
        }
    }

    /**
     * Builds a new DisplayCallback on every call, so suppression is redrawn each time, even while
     * a render is in progress. The loading flag allows only one render at a time, and the config
     * is fetched lazily with an empty fallback. On ready, the campaign goes to updateCampaign with
     * false, so that call reuses the callback made here.
     */
    private void prepareCampaign() {
        final CampaignInfo campaign = (loader != null) ? loader.getCurrentCampaign() : null;
        if (campaign != null) {
            if (config == null) {
                config = ConfigManager.getInstance().getCachedConfigOrEmpty(AppContext.getInstance().getAppId(), placementId);
            }
            displayCallback = new DisplayCallback(this, adCallback, config.getProbability(), campaign);
            if (!loading) {
                loading = true;
                CampaignRenderer.render(advancedView, campaign, this.unitId, this.placementId, skipState, new CampaignRenderer.RenderCallback() {
                    @Override
                    public final void onReady() {
                        AdLog.logVerbose(getTag(), AppUtils.decodeBase64Utf8(""));
                        updateCampaign(campaign, false);
                    }
                    
                    @Override
                    public final void onFailed() {
                        loading = false;
                    }
                });
            }
        }
    }

    /**
     * Only the values 1 and 0 change the controller's skip permission and notify the page; other
     * values, such as the initial -1, are stored but not pushed. Nothing is stored before
     * setSkipState has been called.
     */
    private void applySkipState(int i) {
        if (skipEnabled) {
            skipState = i;
            if (webView != null && !webView.isDestroyed()) {
                if (skipState == 1) {
                    controller.setAllowSkip(true);
                    NativeAdvancedJsUtils.sendThirdToH5(webView, AppUtils.decodeBase64Utf8(""), "", null);
                } else if (skipState == 0) {
                    controller.setAllowSkip(false);
                    NativeAdvancedJsUtils.sendThirdToH5(webView, AppUtils.decodeBase64Utf8(""), "", null);
                }
            }
        }
    }

    private String getCampaignKey() {
        if (shown) {
            if (controller != null) {
                return controller.getCampaignId();
            }
        } else if (loader != null) {
            return loader.getSessionKey();
        }
        return "";
    }

    /**
     * Stores the countdown value and pushes it to a live web view, but only once setCountdown has
     * enabled it.
     */
    private void applyCountdown(int i) {
        if (countdownEnabled) {
            countdown = i;
            if (webView != null && !webView.isDestroyed()) {
                NativeAdvancedJsUtils.sendThirdToH5(webView, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), i);
            }
        }
    }

    /**
     * Replays the cached states in order, so a page that loaded after the setters were called
     * still receives them. Each step is a no-op unless its setter enabled it or, for the object,
     * objectReady is set.
     */
    private void sendAllStates() {
        applySkipState(skipState);
        applyCountdown(countdown);
        applyCloseState(closeState);
        sendObjectToH5(pendingJson);

        SdkConfig.getInstance().getContext();
        sendStatus(DeviceInfo2.reserved());
    }

    /**
     * Follows the same enable-then-push rule as applyCountdown, for the close state.
     */
    private void applyCloseState(int i) {
        if (closeStateEnabled) {
            closeState = i;
            if (webView != null && !webView.isDestroyed()) {
                NativeAdvancedJsUtils.sendThirdToH5(this.webView, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), i);
            }
        }
    }

    /**
     * Each early return leaves the ready flags set, so the next scroll or resource event retries
     * the check.
     */
    private void tryShow() {
        // 三个资源准备好, 且view group透明度不低于0.5并且可见时，则展示广告
        if (videoReady && endCardReady && h5Ready
                && !ViewVisibilityUtils.isViewVisibleEnough(advancedView.getAdvancedNativeWebview())) {

            if (viewGroup.getAlpha() < 0.5f) {
                return;
            }

            // view group不可见的情况下，不触发
            if (viewGroup.getVisibility() != View.VISIBLE) {
                return;
            }

            // The controller is told the page is shown before prepareCampaign runs, whether or not
            // a render then starts.
            if (controller != null) {
                controller.notifyH5Shown();
            }
            prepareCampaign();
        }
    }


    private void notifyVisible() {
        if (controller != null) {
            controller.notifyH5Visible();
        }
    }


    /**
     * Returns an empty string before loadAd has created the loader.
     */
    public final String getLocalVideoPath(String str) {
        return loader != null ? loader.getLocalVideoPath(str) : "";
    }

    /**
     * The first call enables skip handling, and after that sendAllStates also replays the value.
     */
    public final void setSkipState(int i) {
        skipEnabled = true;
        applySkipState(i);
    }

    /**
     * Arguments are height then width, so setSize(250, 300) gives a view 300 wide and 250 tall.
     * Non-positive values are ignored and the previous layout stays. The view group must still
     * exist, so call this before release; the new size reaches the loader only on the next loadAd.
     */
    public final void setSize(int height, int width) {
        if (height > 0 && width > 0) {
            this.height = height;
            this.width = width;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            viewGroup.setLayoutParams(params);
        }
    }

    /**
     * States are replayed to the page even when the view group is detached. The ad is shown only
     * if the view group has a parent, which also excludes calls made after release. With z true
     * and a non-null campaign, the DisplayCallback is rebuilt here; with z false the existing one
     * is reused, and it may be null if none was built.
     */
    public final void updateCampaign(CampaignInfo campaignInfo, boolean z) {
        sendAllStates();

        if (viewGroup == null || viewGroup.getParent() == null) {
            return;
        }

        if (z && campaignInfo != null) {
            if (config == null) {
                config = ConfigManager.getInstance().getCachedConfigOrEmpty(AppContext.getInstance().getAppId(), placementId);
            }

            displayCallback = new DisplayCallback(this, adCallback, config.getProbability(), campaignInfo);
        }

        // Recreates a missing controller so that showAd always has a target.
        if (controller == null) {
            controller = new NativeAdvancedController(SdkConfig.getInstance().getContext(), this.unitId, this.placementId);
            controller.setReadyProvider(this);
        }
        controller.setAdListener(displayCallback);
        AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        controller.showAd(campaignInfo, advancedView, true);
    }

    /**
     * Call setAdCallback first, because the new DisplayStateListener receives the callback set at
     * this moment. Each call resets the scroll gate and the advanced view's load and close state,
     * and reuses the loader created by the first call. A missing cached config falls back to
     * ConfigEntry defaults. The loader's size comes from the current width and height.
     */
    public final void loadAd(AdResponse adResponse) {
        this.adResponse = adResponse;
        scrollAllowed = true;
        loaded = true;
        advancedView.clearResStateAndRemoveClose();

        config = ConfigManager.getInstance().getCachedConfig(AppContext.getInstance().getAppId(), placementId);
        if (config == null) {
            config = ConfigEntry.createDefault();
        }

        stateListener = new DisplayStateListener(this);
        stateListener.setAdCallback(adCallback);
        if (loader == null) {
            loader = new NativeAdvancedLoader(this.unitId, this.placementId);
        }

        if (stateListener != null) {
            loader.setListener(stateListener);
        }

        advancedView.resetLoadState();
        loader.setNativeView(advancedView);
        loader.setConfig(config);
        loader.setState(width, height);
        loader.setAllowSkip(skipState);
        loader.loadCampaigns(adResponse);
    }

    /**
     * Objects built earlier keep the callback they were given; the new one applies only to
     * listeners and DisplayCallbacks created afterwards.
     */
    public final void setAdCallback(NativeAdCallback nativeAdCallback) {
        adCallback = nativeAdCallback;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void resetLoaded() {
        loaded = false;
    }

    public final void setCountdown(int i) {
        countdownEnabled = true;
        applyCountdown(i);
    }

    public final ATOutNativeAdvancedViewGroup getViewGroup() {
        return viewGroup;
    }

    public final void setCloseState(int i) {
        closeStateEnabled = true;
        applyCloseState(i);
    }

    public final int getSkipState() {
        return skipState;
    }

    /**
     * Unknown type codes set no flag but still run tryShow, and any error from tryShow is
     * swallowed.
     */
    public final void setResourceReady(int resourceType) {
        switch (resourceType) {
            case RESOURCE_VIDEO:
                videoReady = true;
                break;
            case RESOURCE_END_CARD:
                endCardReady = true;
                break;
            case RESOURCE_H5:
                h5Ready = true;
                break;
        }

        try {
            tryShow();
        } catch (Throwable th) {
        }
    }

    /**
     * Needs adResponse from an earlier loadAd to clear its cache entry. The loader is detached
     * from the advanced view before it is released. The view group is emptied and set to null
     * last, so later updateCampaign calls return early.
     */
    public final void release() {
        if (adCallback != null) {
            adCallback = null;
        }
        if (stateListener != null) {
            stateListener = null;
        }
        if (displayCallback != null) {
            displayCallback = null;
        }
        if (loader != null) {
            loader.setNativeView((ATNativeAdvancedView) null);
            loader.release();
        }
        if (controller != null) {
            controller.release();
        }
        if (advancedView != null) {
            advancedView.destroy();
        }
        AdCacheHelper.clearCache(adResponse.getQueryParam());
        if (webViewClient != null) {
            webViewClient.release();
        }
        if (viewGroup != null) {
            viewGroup.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            viewGroup.removeAllViews();
            viewGroup = null;
        }
    }

    /**
     * Clearing a flag makes tryShow refuse to render until that resource is reported ready again;
     * the controller is then notified that the page is visible.
     */
    public final void clearResourceReady(int resourceType) {

        switch (resourceType) {
            case RESOURCE_VIDEO:
                videoReady = false;
                break;
            case RESOURCE_END_CARD:
                endCardReady = false;
                break;
            case RESOURCE_H5:
                h5Ready = false;
                break;
        }

        if (controller != null) {
            controller.notifyH5Visible();
        }
    }
}

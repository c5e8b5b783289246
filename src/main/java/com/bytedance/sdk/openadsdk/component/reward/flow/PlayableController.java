/*
 * Runs a playable ad inside a reward screen, working off the shared RewardComponentState it gets
 * at construction. initialize() pulls the web container and playable type from that state, looks
 * up the loading view, and registers this object for visibility callbacks when the ad is playable.
 * setupWebView builds a query-string URL from the ad's app info and loads it through a client that
 * tracks load errors. A home-key receiver sets a flag that gates the duration reports, which
 * measure time from recordStartTime. Visibility changes switch the bottom bar and the video
 * controller on or off together.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.anythink.expressad.video.bt.bridge.BridgeHelper;
import com.bytedance.sdk.component.utils.HomeWatcherReceiver;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.interaction.TouchEvent;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebChromeClient;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebViewClient;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.jslistener.JsBridgeListener;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import app.util.AppUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * PlayableController - Handles playable-specific logic.
 * Includes WebView setup, listeners, and playable lifecycle.
 */
public class PlayableController implements JsBridgeListener {

    /**
     * Shared with the other reward components; onVisibilityChanged reads its flags and writes its
     * active field.
     */
    private final RewardComponentState state;
    private final Activity activity;
    private final String slotId;
    private final AdModel adModel;

    /**
     * Starts at 1 and is replaced by the state's playable type in initialize(); buildPlayableUrl
     * picks one of two query values by whether it equals 1.
     */
    private int type = 1;
    /**
     * Claimed with getAndSet in showWebView, so the web view swap is attempted on the first call
     * only.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Starts true, and any error callback of the web client sets it false. Nothing here sets it
     * back, so after one error no later page-finish event is reported.
     */
    private boolean pageLoaded = true;

    public boolean pauseRequested = false;
    /**
     * Set by the home-watcher listener and cleared in reportPlayableEvent; while false,
     * reportPlayableEvent sends nothing.
     */
    public boolean homePressed = false;
    /**
     * Wall-clock milliseconds; reportPlayableEvent and appendPlayDuration subtract it from the
     * current time, so recordStartTime must run before either.
     */
    public long startTime = 0;
    public int pausePosition = 0;
    public int totalDuration = 0;
    /**
     * Skip offset from app configuration, set in setPlayInfo and used with totalDuration in
     * getRemainingTime.
     */
    public int offset = 0;

    private PlayableLoadingView loadingView;
    private HomeWatcherReceiver homeWatcher;
    private RewardStateManager webContainer;

    private boolean initialized;

    /**
     * The result can be null, and every user of loadingView checks for that first.
     */
    private void initLoadingView() {
        this.loadingView = (PlayableLoadingView) BridgeHelper.findViewByName("", this.activity);
    }

    public PlayableController(RewardComponentState state) {
        this.state = state;
        this.activity = state.activity;
        this.slotId = state.slotId;
        this.adModel = state.adModel;
    }

    /**
     * Runs once, guarded by initialized. It must come before setupWebView, enableDomStorage,
     * showWebView and saveVideoCache, which use webContainer without a null check.
     */
    public void initialize() {
        if (this.initialized) return;
        this.initialized = true;
        this.webContainer = this.state.stateManager;
        this.type = this.state.playableType;
        initLoadingView();
        if (AdModelUtils.isPlayableAd(state.adModel)) state.visibilityObserver.setListener(this);
    }

    /**
     * Example: totalDuration 30, offset 5 and currentTime 28 give 5 - (30 - 28) = 3. At
     * currentTime 20 the result is -5, so a negative value means more time than the offset is
     * left.
     */
    public int getRemainingTime(int currentTime) {
        return this.offset - (this.totalDuration - currentTime);
    }

    public void hideLoadingView() {
        if (this.loadingView != null) this.loadingView.hide();
    }

    public void recordStartTime() {
        this.startTime = System.currentTimeMillis();
    }

    public void setPausePosition(int position) {
        this.pausePosition = position;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // A playable end card is ignored until playableReady is set; an ad that is neither
        // playable mode nor an end card is always ignored.
        if (AdModelUtils.isPlayableEndCard(state.adModel) && !state.playableReady.get()) return;
        if (!AdModelUtils.isPlayableMode(state.adModel) && !AdModelUtils.isPlayableEndCard(state.adModel)) return;
        BottomBar bar;
        // With the observer active, only bar and controller change: 0 turns them on and any other
        // value turns them off. state.active is left as it is.
        if (state.visibilityObserver.isActive()) {
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + state.active + AppUtils.decodeBase64Utf8("") + visibility + AppUtils.decodeBase64Utf8("") + state.visibilityObserver.getLastValue());
            if (visibility == 0) {
                state.bottomBar.setActive(true);
                state.videoController.setActive(true);
                return;
            }
            bar = state.bottomBar;
        } else {
            // In the inactive branch the last value is reset to -1. Nothing changes unless
            // observerEnabled, in which case state.active follows the visibility too.
            state.visibilityObserver.setLastValue(-1);
            Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + state.active + AppUtils.decodeBase64Utf8("") + visibility + AppUtils.decodeBase64Utf8("") + state.visibilityObserver.getLastValue());
            if (!state.observerEnabled) return;
            if (visibility == 0) {
                state.active = true;
                state.bottomBar.setActive(true);
                state.videoController.setActive(true);
                return;
            }
            state.active = false;
            bar = state.bottomBar;
        }
        // Shared off path for both branches when visibility is not 0.
        bar.setActive(false);
        state.videoController.setActive(false);
    }

    /**
     * The width goes in as a string key together with orientation to look up the skip offset. A
     * null model leaves the earlier duration and offset in place.
     */
    public void setPlayInfo(int width, AdModel adModel, boolean orientation) {
        if (adModel == null) return;
        this.totalDuration = adModel.getVideoDuration();
        this.offset = AppContext.getInstance().getSkipOffset(String.valueOf(width), orientation);
    }

    /**
     * Any Throwable is swallowed, so calling before registerHomeWatcher, where homeWatcher is
     * null, or calling twice does nothing visible.
     */
    public void unregisterHomeWatcher(Context context) {
        try {
            this.homeWatcher.setHomeListener(null);
            context.getApplicationContext().unregisterReceiver(this.homeWatcher);
        } catch (Throwable ignored) {}
    }

    /**
     * Returns without changes if there is no playable web view or the built URL is empty.
     */
    public void setupWebView(DownloadListener downloadListener) {
        SSWebView webView = webContainer.getPlayableWebView();
        if (webView == null) return;
        String url = buildPlayableUrl();
        if (TextUtils.isEmpty(url)) return;
        webView.setWebViewClient(new AdWebViewClient(activity, webContainer.getJsObject(), adModel.getAdId(), null, false) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reports only when none of the error callbacks below has fired on this
                // controller.
                if (pageLoaded) {
                    AdEventReporter.reportEvent(context, adModel, slotId, AppUtils.decodeBase64Utf8(""), (JSONObject) null);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Each of the three error overrides calls super first and then clears the flag.
                pageLoaded = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                pageLoaded = false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                pageLoaded = false;
            }
        });
        Logger.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + url);
        webView.loadPage(url);
        webView.setDisplayZoomControls(false);
        webView.setWebChromeClient(new AdWebChromeClient(webContainer.getJsObject(), webContainer.getProgressCallback()));
        webView.setDownloadListener(downloadListener);
    }

    /**
     * The same TouchEvent gets both click and touch events, and only for ads in playable mode.
     */
    public void setPlayClickListener(TouchEvent listener) {
        if (this.loadingView == null || this.loadingView.getPlayView() == null) return;
        if (!AdModelUtils.isPlayableMode(adModel)) return;
        this.loadingView.getPlayView().setOnClickListener(listener);
        this.loadingView.getPlayView().setOnTouchListener(listener);
    }

    /**
     * Sends the milliseconds since startTime, but only after a home or recent-apps press. The flag
     * is cleared only for one particular tag, so other tags can report again and again.
     */
    public void reportPlayableEvent(String tag) {
        if (!homePressed) return;
        Map<String, Object> duration = new HashMap<>();
        long time = System.currentTimeMillis();
        duration.put(AppUtils.decodeBase64Utf8(""), time - this.startTime);
        AdEventReporter.reportMap(activity, adModel, slotId, tag, duration);
        if (AppUtils.decodeBase64Utf8("").equals(tag)) this.homePressed = false;
    }

    /**
     * Adds the same elapsed-millisecond value to the caller's map; a null map is ignored.
     */
    public void appendPlayDuration(Map<String, Object> extras) {
        if (extras != null) {
            long time = System.currentTimeMillis();
            extras.put(AppUtils.decodeBase64Utf8(""), time - this.startTime);
        }
    }

    /**
     * Can only turn DOM storage on; false does nothing, and nothing here turns it off.
     */
    public void enableDomStorage(boolean enabled) {
        if (enabled) webContainer.getMainWebView().setDomStorageEnabled(true);
    }

    /**
     * Two separate try blocks, so if the first report throws, the second still runs. The first
     * also needs a nonzero cache type; the second needs only a non-empty key.
     */
    public void saveVideoCache(boolean success) {
        try {
            if (success && !TextUtils.isEmpty(webContainer.getCacheKey()) && webContainer.getCacheType() != 0) {
                CacheManager.getInstance().reportActionWithValue(webContainer.getCacheKey(), webContainer.getCacheType(), webContainer.getCacheExtra());
            }
        } catch (Throwable ignored) {}
        try {
            if (success && !TextUtils.isEmpty(webContainer.getCacheKey())) {
                CacheManager.getInstance().reportMessage(webContainer.getCacheKey());
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Returns true and shows the loading view only if the ad shows a play button and is in
     * playable mode. Otherwise it hides the view and returns false, as it also does when there is
     * no loading view.
     */
    public boolean handlePlayToggle() {
        if (this.loadingView == null) return false;
        if (adModel != null && adModel.showsPlayButton() && AdModelUtils.isPlayableMode(adModel)) {
            this.loadingView.show();
            return true;
        }
        this.loadingView.hide();
        return false;
    }

    public void showWebView() {
        // shown is set before the null checks, so if either web view is missing on the first call,
        // later calls do not retry.
        if (shown.getAndSet(true)) return;
        if (webContainer.getMainWebView() == null || webContainer.getPlayableWebView() == null) return;
        // 0 is View.VISIBLE and 8 is View.GONE: the main web view is shown and the playable one
        // removed from layout.
        ScreenUtils.setVisibilityIfChanged(webContainer.getMainWebView(), 0);
        ScreenUtils.setVisibilityIfChanged(webContainer.getPlayableWebView(), 8);
    }

    public void setLoadingProgress(int progress) {
        if (loadingView != null) loadingView.setProgress(progress);
    }

    // Appends the ad's app info as query parameters to the configured playable base URL.
    private String buildPlayableUrl() {
        String base = AppContext.getInstance().getPlayableBaseUrl();
        Logger.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + base);
        // Without a base URL, a model or app info, the base is returned as it is, possibly empty,
        // and setupWebView then stops.
        if (TextUtils.isEmpty(base) || adModel == null || adModel.getAppInfo() == null) return base;

        String title = adModel.getAppInfo().getTitle();
        double score = adModel.getAppInfo().getScore();
        int count = adModel.getAppInfo().getCommentCount();
        // A missing icon or empty icon URL becomes an empty string before encoding.
        String source = adModel.getIconInfo() == null || TextUtils.isEmpty(adModel.getIconInfo().getUrl()) ? "" : adModel.getIconInfo().getUrl();
        String name = adModel.getAdId();
        String appName = adModel.getAppInfo().getAppName();
        String short_desc = adModel.getAppInfo().getShortDescription();
        // Reads getTitle again, so the title value appears twice in the query.
        String long_desc = adModel.getAppInfo().getTitle();
        String pkg = adModel.getPackageName();

        StringBuilder stringBuilder = new StringBuilder();
        // The one-argument URLEncoder.encode uses the platform default charset; the numeric values
        // and the literal true are appended without encoding.
        stringBuilder.append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(title))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(score)
                .append(AppUtils.decodeBase64Utf8(""))
                .append(count)
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(source))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(true)
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(name))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(appName))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(short_desc))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(long_desc))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(type == 1 ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8(""))
                .append(URLEncoder.encode(pkg));
        // A separator goes on the base first, then the built parameter string.
        base += AppUtils.decodeBase64Utf8("");
        base += stringBuilder.toString();
        Logger.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + base);
        return base;
    }

    public void requestPause() {
        this.pauseRequested = true;
    }

    public boolean isPauseRequested() {
        return this.pauseRequested;
    }

    public void markDestroyed() {
        destroyed.set(true);
    }

    public boolean isDestroyed() {
        return destroyed.get();
    }

    public int getTotalDuration() {
        return this.totalDuration;
    }

    public int getPausePosition() {
        return this.pausePosition;
    }

    /**
     * Stores one less than given: markPausedAt(10) keeps 9, whereas setPausePosition keeps the
     * value as given.
     */
    public void markPausedAt(int pausePosition) {
        this.pausePosition = pausePosition - 1;
    }

    /**
     * Creates a new receiver on each call. Both home and recent-apps presses set homePressed.
     * Registration uses the application context, which unregisterHomeWatcher also uses, and any
     * failure is ignored.
     */
    public void registerHomeWatcher() {
        try {
            this.homeWatcher = new HomeWatcherReceiver();
            this.homeWatcher.setHomeListener(new HomeWatcherReceiver.HomeKeyListener() {
                @Override
                public void onHomePressed() {
                    homePressed = true;
                }

                @Override
                public void onRecentAppsPressed() {
                    homePressed = true;
                }
            });
            IntentFilter filter = new IntentFilter(AppUtils.decodeBase64Utf8(""));
            this.activity.getApplicationContext().registerReceiver(this.homeWatcher, filter);
        } catch (Throwable ignored) {}
    }

    /**
     * Takes a pooled Message from Message.obtain(), sets what to 800 and carries the value in
     * arg1.
     */
    public static Message createMessage(int value) {
        Message msg = Message.obtain();
        msg.what = 800;
        msg.arg1 = value;
        return msg;
    }
}

/*
 * Loads an offer's creative assets and reports exactly one outcome to a LoadCallback. Mode 1
 * offers render HTML in an MRAID web view through WebLoadTask, and WebLoadTaskClient reports the
 * page result back. Other offers collect the URLs not yet satisfied, register with UrlCache to
 * receive progress and failure callbacks, and start downloads. A delayed timeout fails the load if
 * nothing has finished first. The finished flag stops later events from reporting again, and every
 * outcome path releases the registration and the pending timeout.
 */
package com.anythink.basead.loader;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.basead.mraid.MraidWebView;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.res.ResourceCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoader2 implements UrlCache.CachedUrl {

    private String unitId;
    private boolean preloadOnly;
    public AdEventListener offer;
    public AdEventInfo requestParams;
    public AdCacheConfig config;
    private LoadCallback callback;

    /**
     * URLs still awaited. The second loop of load and both UrlCache callbacks change it under
     * synchronized(this).
     */
    private List<String> pendingUnits;
    /**
     * Taken from the cache config's load mode value and used as the delay for timeoutTask.
     */
    private int timeoutMillis;
    /**
     * Set before any callback runs. The timeout and WebLoadTaskClient read it to skip events after
     * the outcome.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);
    private String requestId;

    public AdLoader2(String unitId, boolean onlyPreload, AdEventListener offer, AdEventInfo params) {
        this.unitId = unitId;
        this.preloadOnly = onlyPreload;
        this.offer = offer;
        this.requestParams = params;
        this.config = requestParams.cacheConfig;
        this.timeoutMillis = config.getLoadModeValue();
    }

    /**
     * Static accessors let WebLoadTaskClient read the flag and trigger outcomes from outside the
     * class.
     */
    public static AtomicBoolean getFinished(AdLoader2 loader) {
        return loader.finished;
    }

    public static void dispatchFailure(AdLoader2 loader, TextPair message) {
        loader.notifyFailure(message);
    }

    public static void dispatchSuccess(AdLoader2 loader) {
        loader.notifySuccess();
    }

    public final void load(LoadCallback callback) {
        // The request id and callback are stored before branching, because WebLoadTask tags the
        // web view with the id and every notify path reads the callback.
        this.requestId = offer.getId();
        this.callback = callback;
        if (offer.getMode() == 1) {
            loadCreative(callback);
            return;
        }

        List<String> urlList = offer.getUrlList(config);
        // A null URL list fails with the offer's own fail reason. An empty list succeeds at once.
        if (urlList == null) {
            String reason = offer.getFailReason();
            notifyFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + reason));
            return;
        }

        int total = urlList.size();
        if (total == 0) {
            notifySuccess();
            return;
        }

        // Skips empty URLs and duplicates. It also skips primary URLs that already reached the
        // required progress and other URLs whose file is cached. For example, [a, a, b] with b
        // cached leaves [a].
        this.pendingUnits = new ArrayList<>(total);
        for (int i = 0; i < total; i++) {
            String url = urlList.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }

            if (offer.isPrimaryUrl(url)) {
                int required = config.getRequiredProgress();
                if (AdCacheUtil.hasProgressAtLeast(url, required) || this.pendingUnits.contains(url)) {
                    continue;
                }
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                config.getRequiredProgress();
            } else if (AdCacheUtil.isCached(url) || this.pendingUnits.contains(url)) {
                continue;
            }

            this.pendingUnits.add(url);
        }

        total = this.pendingUnits.size();
        // With nothing left to fetch, the load succeeds without registering with UrlCache or
        // starting a timeout.
        if (total == 0) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            notifySuccess();
            return;
        }

        // Registration and the timeout start before any download, so results that arrive during
        // the loop below are not missed.
        UrlCache.getInstance().register(this);
        startTimeout();

        // Checks each pending URL again under the same lock the callbacks use. Progress may have
        // changed since the filtering pass.
        synchronized (this) {
            for (int i = 0; i < total; i++) {
                String url = this.pendingUnits.get(i);

                boolean primary = offer.isPrimaryUrl(url);
                int required = config.getRequiredProgress();
                if (primary) {
                    if (AdCacheUtil.hasProgressAtLeast(url, required)) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        // The required progress is recorded locally and forwarded to UrlCache,
                        // with which this loader is now registered.
                        AdCacheUtil.updateProgress(url, required);
                        UrlCache.getInstance().updateProgress(url, required);
                    } else {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        // A new ResourceLoader's cancel() starts the shared download task for the
                        // offer's unit id.
                        new ResourceLoader(unitId, offer, config).cancel();
                    }
                } else if (!AdCacheUtil.isIdle(url)) {
                    if (AdCacheUtil.isCached(url)) {
                        // The file is already on disk, so full progress is reported instead of
                        // downloading it again.
                        AdCacheUtil.updateProgress(url, 100);
                        UrlCache.getInstance().updateProgress(url, 100);
                    } else {
                        // Status 0 is stored before the task runs. A duplicate request for the
                        // same URL then sees it as in progress through isIdle.
                        AdCacheUtil.updateProgress(url, 0);
                        new AssetDownloadTask(this.unitId, this.preloadOnly, this.offer, url).execute();
                    }
                }
            }

        }
    }

    /**
     * A primary URL is first saved through ResourceCache.saveContent, and the returned value
     * becomes the page URL. Otherwise the fallback URL is used.
     */
    private void loadCreative(LoadCallback callback) {
        String url;
        if (!TextUtils.isEmpty(offer.getPrimaryUrl())) {
            url = ResourceCache.getInstance(SdkConfig.getInstance().getContext()).saveContent(offer.getPrimaryUrl(), requestParams, offer);
        } else {
            url = offer.getFallbackUrl();
        }

        if (!TextUtils.isEmpty(url)) {
            String[] urls = new String[]{url};
            startTimeout();
            SdkConfig.getInstance().post(new WebLoadTask(this, urls));
        } else if (callback != null) {
            callback.onFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
        }
    }

    /**
     * The flag is set before the callback, so a timeout or page event that runs next sees the load
     * as done.
     */
    private void notifyFailure(TextPair message) {
        finished.set(true);
        if (this.callback != null) {
            AppUtils.decodeBase64Utf8("");
            this.callback.onFailure(message);
        }
        release();
    }

    private void notifySuccess() {
        finished.set(true);
        if (this.callback != null) {
            AppUtils.decodeBase64Utf8("");
            this.callback.onSuccess();
        }
        release();
    }

    /**
     * Unregisters from UrlCache and removes any pending timeout, so no further events reach this
     * loader.
     */
    private void release() {
        UrlCache.getInstance().unregister(this);
        SdkConfig.getInstance().remove(timeoutTask);
    }

    private void startTimeout() {
        SdkConfig.getInstance().postDelayed(timeoutTask, timeoutMillis);
    }

    /**
     * Fires after timeoutMillis and fails the load only if no outcome was reported before it.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!finished.get()) {
                notifyFailure(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            }
        }
    };

    @Override
    public final void onUnitFinished(String url, int progress) {
        synchronized (this) {
            // Progress is recorded even for URLs this loader is not waiting on.
            AdCacheUtil.updateProgress(url, progress);
            if (pendingUnits.contains(url)) {
                // a primary url only counts once it reached the required progress
                if (offer.isPrimaryUrl(url) && config.getRequiredProgress() > progress) {
                    return;
                }
                // Each URL leaves the pending list once. The last removal reports success, and
                // only while no outcome has been reported yet.
                if (pendingUnits != null) {
                    pendingUnits.remove(url);
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                    pendingUnits.size();
                    if (pendingUnits.size() == 0 && !this.finished.get()) {
                        notifySuccess();
                    }
                }
            }
        }
    }

    @Override
    public final void onUnitFailed(String url, TextPair message) {
        synchronized (this) {
            // -1 is stored only when the URL had no progress yet. Any single failure fails the
            // whole load, even with other URLs still pending.
            AdCacheUtil.updateProgress(url, -1);
            notifyFailure(message);
        }
    }

    /**
     * Builds the web view for a mode 1 offer and loads HTML from a format template filled with the
     * creative URL. The full-screen video slot uses fixed arguments, and other slots use the
     * request's width and height. The base URL is the primary URL, or the fallback when the
     * primary is empty.
     */
    public static class WebLoadTask implements Runnable {

        private final String[] urls;
        private AdLoader2 loader;

        public WebLoadTask(AdLoader2 loader, String[] urls) {
            this.loader = loader;
            this.urls = urls;
        }

        @Override
        public final void run() {
            MraidWebView webView = new MraidWebView(SdkConfig.getInstance().getContext());
            webView.setSSLEnabled(true);
            webView.setTag(this.loader.requestId);
            // The client holds this loader and web view, so it can cache the view and report the
            // outcome when the page ends.
            webView.setWebViewClient(new WebLoadTaskClient(this.loader, webView));
            String url = urls[0];
            String template = AppUtils.decodeBase64Utf8("");
            String html;
            if (this.loader.requestParams.slot == AdEventInfo.SHOW_CACHE_MODE_FULL_SCREEN_VIDEO) {
                html = String.format(template, url, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            } else {
                html = String.format(template, url, AppUtils.decodeBase64Utf8(""), String.valueOf(this.loader.requestParams.width), String.valueOf(this.loader.requestParams.height));
            }
            String baseUrl = this.loader.offer.getPrimaryUrl();
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = this.loader.offer.getFallbackUrl();
            }
            webView.loadDataWithBaseURL(baseUrl, html, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null);
        }
    }

    public interface LoadCallback {
        void onSuccess();

        void onFailure(TextPair message);
    }

    public static final String EMPTY = "";
}

/*
 * Loads a campaign's HTML into the splash view's webview and keeps the view's H5-ready flag in
 * step with webview events. A singleton holds two flags, ready and pageFinished, which are shared
 * across loads. load() builds a fresh JS bridge with the campaign, skip and countdown settings. If
 * the webview already holds the same request id and either flag is set, load() reports readiness
 * without reloading. Otherwise it resets the flags, installs a WebViewListener and calls loadUrl.
 * Errors clear the flags; a finished page or a readyState of 1 marks the view ready.
 */
package com.anythink.expressad.splash.loader;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.anythink.expressad.atsignalcommon.webview.WebViewListener;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.splash.js.SplashJSBridgeImpl;
import com.anythink.expressad.splash.js.SplashJsUtils;
import com.anythink.expressad.splash.view.ATSplashView;
import com.anythink.expressad.splash.view.ATSplashWebview;

import java.util.ArrayList;

public final class SplashWebLoader {
    /**
     * Log tag for the request-id comparison and the load message.
     */
    private static final String tag = app.util.AppUtils.decodeBase64Utf8("");

    public final static class SplashWebLoaderHolder {

        /**
         * The holder idiom creates the single loader the first time getInstance is called.
         */
        private static final SplashWebLoader INSTANCE = new SplashWebLoader();

        public static SplashWebLoader getInstance() {
            return INSTANCE;
        }
    }

    private SplashWebLoader() {

    }

    private static SplashWebLoader getInstance() {
        return SplashWebLoaderHolder.getInstance();
    }

    /**
     * ready is set only by readyState(1), and pageFinished only by onPageFinished; reset clears
     * both. Either flag being true lets a repeat load of the same request skip reloading.
     */
    private boolean ready = false;
    private boolean pageFinished = false;

    /**
     * Carries the inputs for one load; load reads only sourceUrl, bridgeId, url, campaign,
     * allowSkip and countdownS.
     */
    public static final class LoadParams {
        private boolean loaded;
        private int countdownS;
        private String sourceUrl;
        private String bridgeId;
        /**
         * Passed unchanged to the webview's loadUrl.
         */
        private String url;
        private CampaignInfo campaign;
        private boolean allowSkip;
        private String placementId;
        private String unitId;
        private boolean landscape;
        private int pageType;
        private boolean skipCache;

        public final void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public final void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public final void setLandscape(boolean landscape) {
            this.landscape = landscape;
        }

        public final void setPageType(int pageType) {
            this.pageType = pageType;
        }

        public final void setSkipCache(boolean skipCache) {
            this.skipCache = skipCache;
        }


        private boolean getLoaded() {
            return loaded;
        }

        public final String getUrl() {
            return url;
        }

        /**
         * Forwarded unchanged to the JS bridge's setCountdownS.
         */
        public final void setCountdownS(int countdushornS) {
            countdownS = countdushornS;
        }


        public final void setCampaign(CampaignInfo value) {
            campaign = value;
        }

        public final void setUrl(String value) {
            url = value;
        }

        public final void setLoaded(boolean complete) {
            loaded = complete;
        }


        public final String getBridgeId() {
            return bridgeId;
        }

        public final void setBridgeId(String jsBridgeId) {
            bridgeId = jsBridgeId;
        }


        /**
         * Converted by load to 1 or 0 before it reaches the bridge.
         */
        public final void setAllowSkip(boolean allow) {
            allowSkip = allow;
        }


        public final String getSourceUrl() {
            return sourceUrl;
        }

        public final void setSourceUrl(String source) {
            sourceUrl = source;
        }


        public final CampaignInfo getCampaign() {
            return campaign;
        }

        public final boolean getAllowSkip() {
            return allowSkip;
        }

        public final int getCountdownS() {
            return countdownS;
        }


    }

    /**
     * onError receives the webview's error description or the SSL error's string form;
     * onReadyState receives the page's readyState value, or 1 when an earlier load is reused.
     */
    public interface LoadListener {
        void onError(String message);

        void onPageFinished2();

        void onReadyState(int paramInt);
    }

    /**
     * Called before every fresh load and on each error, so that a true flag left by an earlier
     * page cannot mark a new request as ready.
     */
    public final void reset() {
        ready = false;
        pageFinished = false;
    }


    public final void load(final ATSplashView pMarketeerView, LoadParams loadParams, final LoadListener loadListener) {
        // With a null view nothing happens and the listener is not called.
        if (pMarketeerView != null) {
            String sourceUrl = loadParams.getSourceUrl();
            String mJsBridgeId = loadParams.getBridgeId();
            final CampaignInfo campaignInfo = loadParams.getCampaign();
            String mHtml = loadParams.getUrl();

            boolean mAllowSkip = loadParams.getAllowSkip();
            int mIntervalSecond = loadParams.getCountdownS();

            ATSplashWebview mARTSplashWebview = pMarketeerView.getSplashWebview();
            // Without a webview the method returns silently; the listener is not called and the H5
            // flag is left as it was.
            if (mARTSplashWebview == null) return;

            // A new bridge is built and set on the view on every call, including the reuse path
            // below.
            SplashJSBridgeImpl bridgeImpl = new SplashJSBridgeImpl(pMarketeerView.getContext(), mJsBridgeId, sourceUrl);
            ArrayList<CampaignInfo> arrayList = new ArrayList<>();
            arrayList.add(campaignInfo);
            bridgeImpl.setCampaignList(arrayList);

            bridgeImpl.setAllowSkip(mAllowSkip ? 1 : 0);
            bridgeImpl.setCountdownS(mIntervalSecond);
            pMarketeerView.setSplashJSBridgeImpl(bridgeImpl);


            String requestId = null;
            // The request id falls back to the backup id when empty and serves as the identity of
            // what the webview is showing.
            if (!TextUtils.isEmpty(campaignInfo.getRequestId())) {
                requestId = campaignInfo.getRequestId();
            } else {
                requestId = campaignInfo.getBackupRequestId();
            }

            // The webview remembers the id of its last load. Example: stored and current ids both
            // equal r1 and pageFinished is true, so the view is marked H5-ready and
            // onReadyState(1) fires without reloading.
            String beforeRequestId = mARTSplashWebview.getRequestId();

            AdLog.logWarn(tag, app.util.AppUtils.decodeBase64Utf8("") + requestId + app.util.AppUtils.decodeBase64Utf8("") + beforeRequestId);
            // the same request was already loaded into the webview
            if (!TextUtils.isEmpty(beforeRequestId) && beforeRequestId.equals(requestId) && (ready || pageFinished)) {
                pMarketeerView.setH5Ready(true);
                if (loadListener != null) {
                    loadListener.onReadyState(1);

                }
            } else {
                // The flags are cleared and the new id is stored before loading, so a later call
                // for the same request can reuse this page once it reports ready.
                reset();
                mARTSplashWebview.setRequestId(requestId);

                final long tmpMillis = System.currentTimeMillis();
                // Replaces any earlier listener on the webview, so only the latest load's
                // loadListener receives events.
                mARTSplashWebview.setWebViewListener(new WebViewListener() {
                    @Override
                    public final void onReceivedError(WebView pWebView, int pI, String pDescription, String pUrl) {
                        super.onReceivedError(pWebView, pI, pDescription, pUrl);
                        if (loadListener != null) {
                            loadListener.onError(pDescription);

                        }
                        // Clearing both flags makes a later load of the same request id reload the
                        // page instead of reusing it.
                        reset();
                        pMarketeerView.setH5Ready(false);
                        AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));

                    }

                    @Override
                    public final void onPageFinished(WebView pWebView, String pUrl) {
                        super.onPageFinished(pWebView, pUrl);
                        if (loadListener != null) {
                            loadListener.onPageFinished2();
                        }
                        // pageFinished is set even when the campaign waits for a ready state, so a
                        // later load of the same id counts this page as ready.
                        pageFinished = true;
                        // Campaigns that wait for a ready state become H5-ready only through
                        // readyState(1).
                        if (!campaignInfo.isWaitForReadyState()) {
                            pMarketeerView.setH5Ready(true);
                            AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                        }
                        // The bridge-connected event fires after each finished page, whether or
                        // not the page was marked ready.
                        SplashJsUtils.fireOnJSBridgeConnected(pWebView);
                    }

                    @Override
                    public final void onReceivedSslError(WebView pWebView, SslErrorHandler pSslErrorHandler, SslError pSslError) {
                        super.onReceivedSslError(pWebView, pSslErrorHandler, pSslError);
                        if (loadListener != null) {
                            loadListener.onError(pSslError.toString());

                        }
                        reset();
                        pMarketeerView.setH5Ready(false);
                        AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));

                    }

                    @Override
                    public final void readyState(WebView pWebView, int pVisibility) {
                        super.readyState(pWebView, pVisibility);
                        if (loadListener != null) {
                            loadListener.onReadyState(pVisibility);

                        }
                        // Only the value 1 counts as ready; any other value clears ready and the
                        // H5 flag, even after the page has finished, but pageFinished stays set.
                        if (pVisibility == 1) {
                            ready = true;
                            pMarketeerView.setH5Ready(true);
                            AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));

                        } else {
                            ready = false;
                            pMarketeerView.setH5Ready(false);
                            AdLog.logVerbose(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));

                        }
                    }


                });

                // A destroyed webview is not loaded; the view is marked not ready and the listener
                // is not told.
                if (!mARTSplashWebview.isDestroyed()) {
                    AdLog.logVerbose(tag, app.util.AppUtils.decodeBase64Utf8("").concat(String.valueOf(mHtml)));
                    mARTSplashWebview.loadUrl(mHtml);
                } else {
                    pMarketeerView.setH5Ready(false);
                }

            }

        }
    }
}

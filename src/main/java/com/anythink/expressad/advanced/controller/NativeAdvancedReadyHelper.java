/*
 * Decides whether a native advanced ad's campaign can be shown, and loads its HTML page into the
 * container's web view when the page is cached but not yet rendered. prepareAndLoad sets the
 * container's video and end card flags from the caches. It then either reuses a page already
 * recorded in H5ReadyCache or calls loadWebView. The listener that loadWebView installs later sets
 * the container's H5 flag, records the campaign's cache key in H5ReadyCache and calls the
 * ReadyCallback. checkReady reads those flags and H5ReadyCache back without loading anything.
 */
package com.anythink.expressad.advanced.controller;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.util.AppUtils;

import com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl;
import com.anythink.expressad.advanced.js.NativeAdvancedJsUtils;
import com.anythink.expressad.advanced.state.H5ReadyCache;
import com.anythink.expressad.advanced.view.ATNativeAdvancedView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;
import com.anythink.expressad.atsignalcommon.listener.DefaultWebViewListener;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.cache.SystemStatus;

import java.io.File;
import java.util.ArrayList;

public final class NativeAdvancedReadyHelper {
    private static String TAG = AppUtils.decodeBase64Utf8("");

    private static int count = 1;

    /**
     * Picks the rendering mode. A campaign uses native rendering when it has no HTML URL and its
     * HTML file path is empty or lacks the decoded marker string; otherwise it uses H5. The two
     * flags are always set as opposites, and the same object is returned.
     */
    private static CampaignInfo prepareCampaign(CampaignInfo campaignInfo) {
        if (TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && (TextUtils.isEmpty(campaignInfo.getHtmlFilePath()) || !campaignInfo.getHtmlFilePath().contains(AppUtils.decodeBase64Utf8("")))) {
            campaignInfo.setUseH5(false);
            campaignInfo.setUseNative(true);
        } else {
            campaignInfo.setUseH5(true);
            campaignInfo.setUseNative(false);
        }
        return campaignInfo;
    }

    /**
     * Builds a loadable address by prefixing a decoded string to the file's absolute path. It
     * returns an empty string when the file does not exist or File access throws, and callers
     * treat that as not ready.
     */
    private static String resolveLocalPath(String path) {
        try {
            File localPath = new File(path);
            if (localPath.exists()) {
                return new StringBuilder(AppUtils.decodeBase64Utf8("")).append(localPath.getAbsolutePath()).toString();
            }
        } catch (Exception exception) {
            exception.getMessage();
        }

        return "";
    }

    /**
     * With no ReadyCallback, a load's result only updates the container flag and H5ReadyCache.
     */
    private static void loadWebView(final ATNativeAdvancedView nativeAdvancedContainer, final String url, final CampaignInfo campaign, String unitId, String placementId, int templateType) {
        loadWebView(nativeAdvancedContainer, url, campaign, unitId, placementId, templateType, null);
    }

    //初始化NativeAdvancedJSBridgeImpl
    private static void loadWebView(final ATNativeAdvancedView nativeAdvancedContainer, final String url, final CampaignInfo campaign, String unitId, String placementId, int templateType, ReadyCallback readyCallback) {

        // Without a container or web view, no listener is registered and no callback ever fires
        // for this load.
        if (nativeAdvancedContainer != null && nativeAdvancedContainer.getAdvancedNativeWebview() != null) {
            // A fresh bridge per load carries a one-element campaign list and the skip setting
            // from the template type. It is attached to the container before the page starts
            // loading.
            final NativeAdvancedJSBridgeImpl nativeAdvancedJSBridge = new NativeAdvancedJSBridgeImpl(nativeAdvancedContainer.getContext(), unitId, placementId);
            ArrayList<CampaignInfo> cList = new ArrayList<CampaignInfo>();
            cList.add(campaign);
            nativeAdvancedJSBridge.setCampaignList(cList);
            nativeAdvancedJSBridge.setAllowSkip(templateType);
            nativeAdvancedContainer.setAdvancedNativeJSBridgeImpl(nativeAdvancedJSBridge);
            final ATNativeAdvancedWebview webView = nativeAdvancedContainer.getAdvancedNativeWebview();
            System.currentTimeMillis();
            // This listener is the only place the outcome of the page load is reported.
            webView.setWebViewListener(new DefaultWebViewListener() {
                @Override
                public final void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    // A campaign that does not wait for a ready state counts as ready as soon as
                    // the page finishes; others wait for readyState. The bridge is told it is
                    // connected in both cases.
                    if (!campaign.isWaitForReadyState()) {
                        H5ReadyCache.setReady(campaign.getCacheKey());
                        nativeAdvancedContainer.setH5Ready(true);
                        AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    }
                    NativeAdvancedJsUtils.fireOnJSBridgeConnected(webView);
                }

                @Override
                public final void onReceivedError(WebView webView, int n, String s, String s1) {
                    super.onReceivedError(webView, n, s, s1);
                    // A load error clears the H5 flag and reports onError, but leaves H5ReadyCache
                    // untouched.
                    nativeAdvancedContainer.setH5Ready(false);
                    AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    if (readyCallback != null) {
                        readyCallback.onError();
                    }
                }

                @Override
                public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    // An SSL error is handled the same way as a load error.
                    nativeAdvancedContainer.setH5Ready(false);
                    AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    if (readyCallback != null) {
                        readyCallback.onError();
                    }
                }

                @Override
                public final void readyState(WebView webView, int n) {
                    super.readyState(webView, n);
                    // State 1 means ready, and recording the cache key lets a later prepareAndLoad
                    // for the same campaign skip the web view. Any other state clears the flag, so
                    // for example readyState(view, 0) sets H5 ready to false and then calls
                    // onError.
                    if (n == 1) {
                        H5ReadyCache.setReady(campaign.getCacheKey());
                        nativeAdvancedContainer.setH5Ready(true);
                        AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    } else {
                        nativeAdvancedContainer.setH5Ready(false);
                        AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    }
                    if (readyCallback != null) {
                        if (n == 1) {
                            readyCallback.onReady();
                        } else {
                            readyCallback.onError();
                        }
                    }
                }

            });
            // A destroyed web view cannot load, so the flag is cleared and no callback fires.
            // Otherwise loadUrl is posted to the main looper, because WebView must be used on the
            // UI thread, and the load therefore runs after this method returns.
            if (!webView.isDestroyed()) {
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8("") + url);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });

            } else {
                nativeAdvancedContainer.setH5Ready(false);
            }

        }
    }

    /**
     * Reports readiness only from state already set. Each stage runs only if the previous one
     * passed: video (when a video URL exists), then the H5 page, then the local offer file, then
     * the end card. For example, with a ready video and an HTML URL whose key is not in
     * H5ReadyCache, the result is false.
     */
    public static boolean checkReady(ATNativeAdvancedView nativeAdvancedContainer, CampaignInfo campaignInfo) {
        boolean isReady = false;
        if (nativeAdvancedContainer == null) {
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
            return false;
        }
        boolean checkVideoIsReady = true;
        if (!TextUtils.isEmpty(campaignInfo.getVideoUrl())) {
            checkVideoIsReady = nativeAdvancedContainer.isVideoReady();
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + checkVideoIsReady);
        }
        if (checkVideoIsReady) {
            //检查H5是否就绪
            if (!TextUtils.isEmpty(campaignInfo.getHtmlUrl())) {
                checkVideoIsReady = H5ReadyCache.isReady(campaignInfo.getCacheKey());
                AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + checkVideoIsReady + AppUtils.decodeBase64Utf8("") + campaignInfo.getCacheKey());
            }
        }
        if (checkVideoIsReady) {
            //检查OfferPage文件是否就绪
            if (TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && !TextUtils.isEmpty(campaignInfo.getHtmlFilePath())) {
                checkVideoIsReady = H5ReadyCache.isReady(campaignInfo.getCacheKey());
                AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + checkVideoIsReady);
            }
        }
        // A campaign with neither an HTML URL nor an HTML file path is never ready here, even when
        // its video is.
        if (TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && TextUtils.isEmpty(campaignInfo.getHtmlFilePath())) {
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        } else {
            isReady = checkVideoIsReady;
        }
        if (isReady) {
            //检查EngCardHtmlUrl是否就绪
            if (!TextUtils.isEmpty(campaignInfo.getEndCardUrl())) {
                // An end card URL adds one more requirement: the container's end card flag.
                isReady = nativeAdvancedContainer.isEndCardReady();
                AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + isReady);
            }
        }

        return isReady;
    }

    /**
     * Refreshes the resource flags and starts any needed page load. isReady starts true and the
     * video check can clear it. The HTML branches then set it back to true when the page is
     * already recorded as ready, or to false when no page file is found. onReady is called
     * synchronously only when the result is true and no web view load was started; otherwise the
     * loadWebView listener reports later.
     */
    public static boolean prepareAndLoad(ATNativeAdvancedView nativeAdvancedContainer, CampaignInfo campaignInfo, String offerUI, String placementId, int templateLayout, ReadyCallback readyCallback) {
        if (campaignInfo != null) {
            nativeAdvancedContainer.clearResState();
            //检测就绪状态并设置标志位
            boolean isReady = true;
            boolean h5NotReady = false;
            if (!TextUtils.isEmpty(campaignInfo.getVideoUrl())) {
                // A campaign without video counts as video-ready; with video, SystemStatus must
                // confirm it for this placement and cache option.
                isReady = SystemStatus.getInstance().isVideoReady(298, placementId, campaignInfo.getVideoCacheOption());
                if (isReady) {
                    nativeAdvancedContainer.setVideoReady(true);
                }
            } else {
                nativeAdvancedContainer.setVideoReady(true);
            }
            if (!TextUtils.isEmpty(campaignInfo.getEndCardUrl()) && !nativeAdvancedContainer.isEndCardReady()) {
                // The end card is marked ready once the resource cache has a path for its URL. A
                // missing path leaves the flag as it was and does not affect the return value.
                if (!TextUtils.isEmpty(ResourceCacheManager.getInstance().getCachedPath(campaignInfo.getEndCardUrl()))) {
                    nativeAdvancedContainer.setEndCardReady(true);
                }
            }
            //Offer页面处理
            if (!TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && !nativeAdvancedContainer.isH5Ready()) {
                // The HTML page must exist in the resource cache. If its key is already in
                // H5ReadyCache, no load is needed; otherwise a load starts and h5NotReady hands
                // the final report to the listener.
                String url = ResourceCacheManager.getInstance().getCachedPath(campaignInfo.getHtmlUrl());
                if (!TextUtils.isEmpty(url)) {
                    if (H5ReadyCache.isReady(campaignInfo.getCacheKey())) {
                        nativeAdvancedContainer.setH5Ready(true);
                        h5NotReady = false;
                        isReady = true;
                    } else {
                        loadWebView(nativeAdvancedContainer, url, campaignInfo, offerUI, placementId, templateLayout, readyCallback);
                        h5NotReady = true;
                    }

                } else {
                    // With no cached page the campaign is not ready, and nothing is loaded.
                    isReady = false;
                    h5NotReady = false;
                }
            }
            //OfferPage处理
            if (TextUtils.isEmpty(campaignInfo.getHtmlUrl()) && !TextUtils.isEmpty(campaignInfo.getHtmlFilePath())) {
                if (!nativeAdvancedContainer.isH5Ready()) {
                    final String url = resolveLocalPath(campaignInfo.getHtmlFilePath());
                    if (!TextUtils.isEmpty(url)) {
                        if (H5ReadyCache.isReady(campaignInfo.getCacheKey())) {//H5已加载
                            isReady = true;
                            nativeAdvancedContainer.setH5Ready(true);
                            // When the offer page replaces the video, a loaded page also satisfies
                            // the video flag.
                            if (campaignInfo.isReplaceVideo()) {//isReplaceVideo
                                nativeAdvancedContainer.setVideoReady(true);
                            }
                        } else {//H5未加载
                            loadWebView(nativeAdvancedContainer, url, campaignInfo, offerUI, placementId, templateLayout, readyCallback);
                            h5NotReady = true;
                        }
                    } else {
                        isReady = false;
                    }
                }
            }

            //通知上层回调onReady
            if (isReady && !h5NotReady) {
                readyCallback.onReady();
            }

            return isReady;
        }
        return false;
    }

    /**
     * onReady comes either synchronously from prepareAndLoad or later from a ready state of 1.
     * onError comes from load errors, SSL errors or any other ready state.
     */
    public interface ReadyCallback {
        void onReady();

        void onError();
    }
}

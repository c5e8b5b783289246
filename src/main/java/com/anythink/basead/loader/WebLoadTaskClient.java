/*
 * Turns page events from the MRAID web view into the AdLoader2 outcome. A finished page whose URL
 * equals a fixed constant counts as a failure. Any other finished page gets MRAID set up, is
 * cached under AdCacheUtil.buildKey and reported as a success. Load and SSL errors report failure.
 * Every report is skipped once the loader's finished flag is set, so a timeout or an earlier event
 * takes precedence.
 */
package com.anythink.basead.loader;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.util.AppUtils;
import com.anythink.basead.mraid.MraidWebView;
import com.anythink.basead.model.PairFactory;
import com.anythink.expressad.atsignalcommon.base.BaseWebViewClient;
import com.anythink.expressad.mbbanner.bridge.MraidBridge;

final class WebLoadTaskClient extends BaseWebViewClient {

    private final AdLoader2 loader;
    private final MraidWebView webView;

    public WebLoadTaskClient(AdLoader2 loader, MraidWebView webView2) {
        this.loader = loader;
        this.webView = webView2;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (AppUtils.decodeBase64Utf8("").equals(url)) {
            if (!AdLoader2.getFinished(loader).get()) {
                AdLoader2.dispatchFailure(loader, PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            }
        } else {
            // MRAID is set up on every non-matching finished page, even when the loader is already
            // finished.
            MraidBridge.initMraidView(view);
            if (!AdLoader2.getFinished(loader).get()) {
                // The view is cached before success is dispatched, so AdCacheUtil.isReady already
                // returns true when the callback runs.
                AdCacheUtil.cacheWebView(AdCacheUtil.buildKey(loader.requestParams, loader.offer), webView);
                AdLoader2.dispatchSuccess(loader);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The base client handles the error first, then the failure text joins the error code and
        // description.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (!AdLoader2.getFinished(loader).get()) {
            AdLoader2.dispatchFailure(loader, PairFactory.create(AppUtils.decodeBase64Utf8(""), errorCode + AppUtils.decodeBase64Utf8("") + description));
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base client handles the SSL error first. The failure text comes from
        // SslError.toString, or a constant when the error is null.
        super.onReceivedSslError(view, handler, error);
        if (!AdLoader2.getFinished(loader).get()) {
            AdLoader2.dispatchFailure(loader, PairFactory.create(AppUtils.decodeBase64Utf8(""), error != null ? error.toString() : AppUtils.decodeBase64Utf8("")));
        }
    }
}

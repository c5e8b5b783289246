package web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import filter.UrlFilter;
import app.io.MmkvStore;
import app.util.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kh.q0_2;

public final class WebClient extends q0_2 {
    public android.support.v4.media.a_2 callback;

    public WebClient(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    public final AtomicBoolean hasError = new AtomicBoolean();

    public final AtomicBoolean loadFailed = new AtomicBoolean();

    public String lastUrl = "";

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String cookies = kh.d_2.a(url);
        android.support.v4.media.a_2 callback = this.callback;
        BooleanCallback resultCallback = new BooleanCallback(callback);
        // Checks the page's cookies for the expected entry and reports the result.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookies)) {
            String key;
            if (url.contains(AppUtils.decodeBase64Utf8(""))) {
                if (!cookies.contains(AppUtils.decodeBase64Utf8(""))) {
                    resultCallback.onReceiveValue(Boolean.FALSE);
                    return;
                }
                key = "";
            } else {
                if (!url.contains(AppUtils.decodeBase64Utf8(""))) {
                    return;
                }
                if (!cookies.contains(AppUtils.decodeBase64Utf8(""))) {
                    resultCallback.onReceiveValue(Boolean.FALSE);
                    return;
                }
                key = "";
            }
            String decodedKey = AppUtils.decodeBase64Utf8(key);
            Boolean matched = Boolean.TRUE;
            MmkvStore.put(matched, decodedKey);
            resultCallback.onReceiveValue(matched);
            return;
        }
        resultCallback.onReceiveValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.loadFailed.set(false);
        this.lastUrl = "";
        this.hasError.set(false);
        try {
            UrlFilter.Holder.INSTANCE.check(url);
            this.callback.r("");
        } catch (Exception e) {
            this.loadFailed.set(true);
            this.callback.r(url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        UrlInfo urlInfo = new UrlInfo(webResourceRequest);
        if (UrlInfo.URL_PATTERN.matcher(urlInfo.url).find()) {
            webView.loadUrl(urlInfo.getProcessedUrl());
            return false;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        UrlInfo urlInfo = new UrlInfo(url);
        if (UrlInfo.URL_PATTERN.matcher(url).find()) {
            webView.loadUrl(urlInfo.getProcessedUrl());
            return false;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        if (this.hasError.get()) {
            return;
        }
        if (!this.lastUrl.equals(url)) {
            this.lastUrl = url;
            this.hasError.set(false);
            this.callback.n(this.lastUrl);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        if (!this.loadFailed.get()) {
            this.callback.q(webView.getUrl(), url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceRequest.isForMainFrame()) {
            this.hasError.set(true);
            this.callback.m();
        }
    }
}

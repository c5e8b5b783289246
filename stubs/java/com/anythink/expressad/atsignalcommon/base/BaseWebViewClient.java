// Stand-in for com.anythink.expressad.atsignalcommon.base.BaseWebViewClient (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.base;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public void onPageFinished(WebView webView, String s) {
    }

    public void onReceivedError(WebView webView, int i, String s, String s2) {
    }

    /**
     * Leaves the handler untouched, unlike WebViewClient, which cancels the load.
     */
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }
}

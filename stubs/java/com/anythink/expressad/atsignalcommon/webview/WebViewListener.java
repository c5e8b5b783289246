// Stand-in for com.anythink.expressad.atsignalcommon.webview.WebViewListener (AnyThink/TopOn SDK internals): a web view listener that does nothing until a caller overrides it.
package com.anythink.expressad.atsignalcommon.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class WebViewListener {
    public void onPageFinished(WebView webView, String s) {
    }

    public void onReceivedError(WebView webView, int i, String s, String s2) {
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }

    public void readyState(WebView webView, int i) {
    }

}

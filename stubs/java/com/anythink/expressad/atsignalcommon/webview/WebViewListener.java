// Stand-in for com.anythink.expressad.atsignalcommon.webview.WebViewListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.atsignalcommon.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewListener {
    void onPageFinished(WebView webView, String s);
    void onReceivedError(WebView webView, int i, String s, String s2);
    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);
    void readyState(WebView webView, int i);
}

// Stand-in for com.anythink.expressad.atsignalcommon.listener.DefaultWebViewListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.atsignalcommon.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface DefaultWebViewListener {
    void onPageFinished(WebView webView, String s);
    void onReceivedError(WebView webView, int i, String s, String s2);
    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);
    void readyState(WebView webView, int i);
}

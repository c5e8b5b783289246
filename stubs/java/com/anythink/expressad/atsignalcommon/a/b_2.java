// Stand-in for com.anythink.expressad.atsignalcommon.a.b_2 (AnyThink/TopOn SDK internals, R8 name): a callback shape only, nothing calls back here.
package com.anythink.expressad.atsignalcommon.a;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface b_2 {
    void onPageFinished(WebView webView, String s);
    void onReceivedError(WebView webView, int i, String s, String s2);
    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);
    void readyState(WebView webView, int i);
}

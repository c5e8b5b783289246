// Stand-in for com.anythink.expressad.atsignalcommon.a.b_2 (AnyThink/TopOn SDK internals, R8 name): a web view listener that does nothing until a caller overrides it.
package com.anythink.expressad.atsignalcommon.a;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class b_2 {
    public void onPageFinished(WebView webView, String s) {
    }

    public void onReceivedError(WebView webView, int i, String s, String s2) {
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }

    public void readyState(WebView webView, int i) {
    }

}

// Stand-in for com.anythink.expressad.atsignalcommon.base.WebViewListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.base;

import android.webkit.WebView;

public class WebViewListener {
    public String getUrlFor(String s) {
        return null;
    }

    public void handleBatch(Object o, String s) {
    }

    public void handleSignal(String s, int i, int i2) {
    }

    public void onPageFinished(WebView webView, String s) {
    }

    public void onReceivedError(WebView webView, int i, String s, String s2) {
    }

    public void readyState(WebView webView, int i) {
    }
}

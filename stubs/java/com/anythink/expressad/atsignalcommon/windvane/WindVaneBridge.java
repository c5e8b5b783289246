// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.atsignalcommon.windvane;

import android.webkit.WebView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;

public class WindVaneBridge {
    public static void callH5(ATNativeAdvancedWebview aTNativeAdvancedWebview, String s, String s2) {
    }

    public void dispatch(Object o, Object o2) {
    }

    public void dispatch(Object o, String s) {
    }

    public static void fireEvent(WebView webView, String s, String s2) {
    }

    public static void fireEvent(Object o, String s, String s2) {
    }

    public static WindVaneBridge getInstance() {
        return null;
    }

    public static void init() {
    }

    public static void initWebView(WebView webView) {
    }

    public void releaseWebView(WebView webView) {
    }

    public void send(WebView webView, String s) {
    }

    public void send(Object o, String s) {
    }

    public static void sendEvent(WindVaneWebView windVaneWebView, String s, String s2) {
    }

    public static void sendMessage(WebView webView, String s, String s2) {
    }

    public void sendResponse(Object o, String s) {
    }

    public void sendResult(Object o, String s) {
    }

    public void sendTo(Object o, String s, String s2) {
    }

    public static void sendToWebView(WebView webView, String s, String s2) {
    }

    public static void sendToWebView(WindVaneWebView windVaneWebView, String s, String s2) {
    }
}

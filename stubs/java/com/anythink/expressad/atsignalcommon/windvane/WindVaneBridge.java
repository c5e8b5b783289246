// Stand-in for com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.windvane;

import android.webkit.WebView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;

public class WindVaneBridge {
    private static WindVaneBridge instance;

    public static void callH5(ATNativeAdvancedWebview atNativeAdvancedWebview, String s, String s2) {
    }

    public void dispatch(Object o, String s) {
    }

    public static void fireEvent(Object webView, String s, String s2) {
    }

    public static synchronized WindVaneBridge getInstance() {
        if (instance == null) {
            instance = new WindVaneBridge();
        }
        return instance;
    }

    public static void init() {
    }

    public static void initWebView(WebView webView) {
    }

    public void releaseWebView(WebView webView) {
    }

    public void send(Object webView, String s) {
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

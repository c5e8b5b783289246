// Stand-in for com.anythink.expressad.atsignalcommon.mraid.CallMraidJS (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.mraid;

import android.webkit.WebView;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import java.util.HashMap;

public class CallMraidJS {
    private static CallMraidJS instance;

    public void fireChangeEventForPropertys(WebView webView, HashMap<String, Object> hashMap) {
    }

    public void fireReadyEvent(WebView webView) {
    }

    public void fireSetCurrentPosition(WebView webView, int i, int i2, int i3, int i4) {
    }

    public void fireSetDefaultPosition(WebView webView, int i, int i2, int i3, int i4) {
    }

    public void fireSetIsViewable(WindVaneWebView windVaneWebView, String s) {
    }

    public void fireSetIsViewable() {
    }

    public void fireSetMaxSize(WebView webView, int i, int i2) {
    }

    public void fireSetScreenSize(WebView webView, float f, float f2) {
    }

    public void fireSizeChangeEvent(WebView webView, int i, int i2) {
    }

    public static synchronized CallMraidJS getInstance() {
        if (instance == null) {
            instance = new CallMraidJS();
        }
        return instance;
    }
}

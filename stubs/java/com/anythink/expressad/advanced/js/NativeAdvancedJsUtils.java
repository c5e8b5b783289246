// Stand-in for com.anythink.expressad.advanced.js.NativeAdvancedJsUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.js;

import android.webkit.WebView;
import com.anythink.expressad.advanced.view.ATNativeAdvancedWebview;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import org.json.JSONObject;

public class NativeAdvancedJsUtils {
    public static void fireOnJSBridgeConnected(WebView webView) {
    }

    public static void sendEventToH5(WindVaneWebView windVaneWebView, String s, String s2) {
    }

    public static void sendThirdToH5(ATNativeAdvancedWebview atNativeAdvancedWebview, String s, String s2, int i) {
    }

    public static void sendThirdToH5(ATNativeAdvancedWebview atNativeAdvancedWebview, String s, String s2, JSONObject jsonObject) {
    }
}

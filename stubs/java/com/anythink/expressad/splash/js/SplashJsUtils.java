// Stand-in for com.anythink.expressad.splash.js.SplashJsUtils (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.js;

import android.webkit.WebView;

public class SplashJsUtils {
    public static void fireOnJSBridgeConnected(WebView webView) {
    }
}

// Stand-in for com.anythink.expressad.splash.js.SplashJsUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.js;

import android.webkit.WebView;

public class SplashJsUtils {
    public static void fireOnJSBridgeConnected(WebView webView) {
    }
}

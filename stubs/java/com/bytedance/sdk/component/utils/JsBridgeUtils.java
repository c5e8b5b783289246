// Stand-in for Pangle SDK internal class JsBridgeUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

public class JsBridgeUtils {
    public static void loadJavascript(WebView webView, String string) {
    }

    public static void evaluateJavascript(WebView webView, String string) {
    }
}

// Stand-in for Pangle SDK internal class JsBridgeUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;
import p14m.R1350;
import p14m.R313;

public class JsBridgeUtils {
    public static R313 loadJavascript(WebView webView, String string) {
        return null;
    }

    public static R1350 evaluateJavascript(WebView webView, String string) {
        return null;
    }
}

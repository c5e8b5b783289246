// Stand-in for Pangle SDK internal class WebViewUtils (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.webkit.WebView;

public class WebViewUtils {
    public static void release(WebView webView) {
    }
}

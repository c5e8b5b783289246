// Stand-in for Pangle SDK internal class WebViewUtils (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.webkit.WebView;
import p14m.R1312;

public class WebViewUtils {
    public static R1312 release(WebView webView) {
        return null;
    }
}

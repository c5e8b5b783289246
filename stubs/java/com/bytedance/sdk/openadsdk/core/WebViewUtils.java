// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.webkit.WebView;
import p14m.R1312;

public class WebViewUtils {
    public static R1312 release(WebView webView) {
        return null;
    }
}

// Stand-in for com.ironsource.sdk.utils.d_2 (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.webkit.WebView;

public class d_2 {

    public static void a(WebView webView) {
    }
}

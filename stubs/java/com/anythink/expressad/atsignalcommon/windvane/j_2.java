// Stand-in for com.anythink.expressad.atsignalcommon.windvane.j_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.atsignalcommon.windvane;

import android.webkit.WebView;

public class j_2 {
    public static void a() {
    }

    public static void a(WebView webView, String s, String s2) {
    }
}

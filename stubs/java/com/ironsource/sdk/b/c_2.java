// Stand-in for com.ironsource.sdk.b.c_2 (ironSource SDK internal, R8 name): the ad web view's client; page errors
// would be passed to the page listener.
package com.ironsource.sdk.b;

import android.webkit.WebViewClient;

import com.ironsource.sdk.webview2.c_2$b;

public class c_2 extends WebViewClient {
    public final c_2$b listener;

    public c_2(c_2$b listener) {
        this.listener = listener;
    }
}

// Stand-in for com.anythink.expressad.splash.view.SplashWebViewClient (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

public class SplashWebViewClient {
    public SplashWebViewClient(String s, Object o) {
    }
}

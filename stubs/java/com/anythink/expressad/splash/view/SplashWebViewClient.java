// Stand-in for com.anythink.expressad.splash.view.SplashWebViewClient (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

public class SplashWebViewClient {
    public SplashWebViewClient(String s, Object o) {
    }
}

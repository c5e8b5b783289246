// Stand-in for com.anythink.expressad.splash.controller.SplashEventListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.controller;

import com.anythink.expressad.out.SplashLoadListener;

public class SplashEventListener extends com.anythink.expressad.splash.listener.SplashListener {
    public SplashEventListener(SplashAdController splashAdController) {
    }

    public void onLoadFailed(String s) {
    }

    public void setLoadListener(SplashLoadListener splashLoadListener) {
    }

    public void setRequestToken(String s) {
    }
}

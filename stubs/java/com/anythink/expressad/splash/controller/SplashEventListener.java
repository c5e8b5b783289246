// Stand-in for com.anythink.expressad.splash.controller.SplashEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.controller;

import com.anythink.expressad.out.SplashLoadListener;

public class SplashEventListener {
    public SplashEventListener(SplashAdController splashAdController) {
    }

    public void onLoadFailed(String s) {
    }

    public void setLoadListener(SplashLoadListener splashLoadListener) {
    }

    public void setRequestToken(String s) {
    }
}

// Stand-in for com.anythink.expressad.splash.callback.SplashViewCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.callback;

import com.anythink.expressad.splash.view.ATSplashNativeView;

public class SplashViewCallback {
    public void onViewCreateFailed(String s) {
    }

    public void onViewCreated(ATSplashNativeView atSplashNativeView) {
    }
}

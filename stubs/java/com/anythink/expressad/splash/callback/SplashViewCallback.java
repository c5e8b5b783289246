// Stand-in for com.anythink.expressad.splash.callback.SplashViewCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.callback;

import com.anythink.expressad.splash.view.ATSplashNativeView;

public class SplashViewCallback {
    public void onViewCreateFailed(String s) {
    }

    public void onViewCreated(ATSplashNativeView aTSplashNativeView) {
    }
}

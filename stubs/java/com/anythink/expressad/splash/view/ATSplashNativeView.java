// Stand-in for com.anythink.expressad.splash.view.ATSplashNativeView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

import android.content.Context;
import com.anythink.expressad.splash.config.SplashAdConfig;

public class ATSplashNativeView {
    public ATSplashNativeView(Context context, ATSplashView atSplashView, SplashAdConfig splashAdConfig) {
    }
}

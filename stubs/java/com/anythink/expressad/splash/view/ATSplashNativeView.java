// Stand-in for com.anythink.expressad.splash.view.ATSplashNativeView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

import android.content.Context;
import com.anythink.expressad.splash.config.SplashAdConfig;

public class ATSplashNativeView {
    public ATSplashNativeView(Context context, ATSplashView aTSplashView, SplashAdConfig splashAdConfig) {
    }
}

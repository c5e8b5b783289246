// Stand-in for com.anythink.expressad.splash.view.SplashViewListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.splash.view;

public interface SplashViewListener {
    void onImagesFailed();
    void onImagesReady();
}

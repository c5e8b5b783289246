// Stand-in for com.anythink.expressad.splash.view.SplashViewListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

public interface SplashViewListener {
    void onImagesFailed();
    void onImagesReady();
}

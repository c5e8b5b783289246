// Stand-in for com.anythink.expressad.splash.view.SplashViewListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.splash.view;

public interface SplashViewListener extends ImageReadyListener {
    void onImagesFailed();
    void onImagesReady();

    default void onImageFailed() {
        onImagesFailed();
    }

    default void onImageReady() {
        onImagesReady();
    }
}

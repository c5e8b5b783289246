// Stand-in for com.anythink.expressad.splash.view.ImageReadyListener (AnyThink/TopOn SDK internals): a callback shape only; the splash view listener answers it.
package com.anythink.expressad.splash.view;

public interface ImageReadyListener {
    void onImageFailed();

    void onImageReady();
}

// Stand-in for com.anythink.expressad.splash.view.ImageReadyListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.view;

public class ImageReadyListener {
    public void onImageFailed() {
    }

    public void onImageReady() {
    }
}

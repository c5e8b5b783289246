// Stand-in for com.anythink.expressad.splash.view.ImageReadyListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.view;

public class ImageReadyListener {
    public void onImageFailed() {
    }

    public void onImageReady() {
    }
}

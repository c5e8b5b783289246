// Stand-in for com.anythink.expressad.splash.listener.SplashShowCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.listener;

public interface SplashShowCallback {
}

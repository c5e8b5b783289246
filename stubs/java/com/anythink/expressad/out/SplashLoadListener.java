// Stand-in for com.anythink.expressad.out.SplashLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public interface SplashLoadListener {
    void onLoadFailed(String s);
    void onLoadStart();
    void onLoadSuccess();
}

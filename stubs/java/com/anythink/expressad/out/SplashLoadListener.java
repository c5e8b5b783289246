// Stand-in for com.anythink.expressad.out.SplashLoadListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.out;

public interface SplashLoadListener {
    void onLoadFailed(String s);
    void onLoadStart();
    void onLoadSuccess();
}

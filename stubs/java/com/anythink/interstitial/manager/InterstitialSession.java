// Stand-in for com.anythink.interstitial.manager.InterstitialSession (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.manager;

public class InterstitialSession {
    public InterstitialSession(Object o) {
    }

    public void setAdType() {
    }

    public void setAdType(Object o) {
    }
}

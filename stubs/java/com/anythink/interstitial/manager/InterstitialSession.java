// Stand-in for com.anythink.interstitial.manager.InterstitialSession (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.manager;

import com.anythink.core.common.AdSession2;

public class InterstitialSession extends AdSession2 {
    public InterstitialSession(Object o) {
    }

    public void setAdType(Object o) {
    }
}

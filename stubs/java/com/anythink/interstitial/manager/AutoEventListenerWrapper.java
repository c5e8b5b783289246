// Stand-in for com.anythink.interstitial.manager.AutoEventListenerWrapper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.manager;

import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

public class AutoEventListenerWrapper {
    public AutoEventListenerWrapper(ATInterstitialAutoEventListener atInterstitialAutoEventListener) {
    }
}

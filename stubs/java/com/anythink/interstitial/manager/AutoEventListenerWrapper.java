// Stand-in for com.anythink.interstitial.manager.AutoEventListenerWrapper (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.manager;

import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

public class AutoEventListenerWrapper {
    public AutoEventListenerWrapper(ATInterstitialAutoEventListener aTInterstitialAutoEventListener) {
    }
}

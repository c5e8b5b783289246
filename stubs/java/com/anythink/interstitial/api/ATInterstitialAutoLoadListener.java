// Stand-in for com.anythink.interstitial.api.ATInterstitialAutoLoadListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoadFail(String s, AdError adError);
    void onInterstitialAutoLoaded(String s);
}

// Stand-in for com.anythink.interstitial.manager.AutoEventListenerWrapper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.manager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialListener;

public class AutoEventListenerWrapper implements ATInterstitialListener {
    public AutoEventListenerWrapper(ATInterstitialAutoEventListener atInterstitialAutoEventListener) {
    }

    public void onInterstitialAdLoaded() {
    }

    public void onInterstitialAdLoadFail(AdError adError) {
    }

    public void onInterstitialAdClicked(ATAdInfo info) {
    }

    public void onInterstitialAdShow(ATAdInfo info) {
    }

    public void onInterstitialAdClose(ATAdInfo info) {
    }

    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    public void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    public void onInterstitialAdVideoError(AdError adError) {
    }
}

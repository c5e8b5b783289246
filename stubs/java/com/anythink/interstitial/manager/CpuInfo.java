// Stand-in for com.anythink.interstitial.manager.CpuInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.manager;

public class CpuInfo {
    public void onInterstitialAdClick(String s) {
    }

    public void onInterstitialAdVideoEnd(String s) {
    }

    public void onInterstitialAdVideoError(String s, String s2) {
    }

    public void onInterstitialAdVideoStart(String s) {
    }
}

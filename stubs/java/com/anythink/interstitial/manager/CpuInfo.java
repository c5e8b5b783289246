// Stand-in for com.anythink.interstitial.manager.CpuInfo (AnyThink/TopOn SDK, internal).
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

// Stand-in for com.anythink.interstitial.manager.CpuInfo (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.manager;

public class CpuInfo {
    public void onInterstitialAdClick() {
    }

    public void onInterstitialAdClick(String s) {
    }

    public void onInterstitialAdVideoEnd() {
    }

    public void onInterstitialAdVideoEnd(String s) {
    }

    public void onInterstitialAdVideoError() {
    }

    public void onInterstitialAdVideoError(String s, String s2) {
    }

    public void onInterstitialAdVideoStart() {
    }

    public void onInterstitialAdVideoStart(String s) {
    }
}

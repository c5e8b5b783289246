// Stand-in for com.anythink.interstitial.api.ATInterstitialAutoEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.api;

public class ATInterstitialAutoEventListener {
}

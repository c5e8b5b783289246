// Stand-in for com.anythink.interstitial.api.ATInterstitialAutoEventListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.api;

public class ATInterstitialAutoEventListener {
}

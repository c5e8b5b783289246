// Stand-in for com.ironsource.sdk.j.c_2 (ironSource SDK internal).
package com.ironsource.sdk.j;

import org.json.JSONObject;

public class c_2 {

    public void onInterstitialEventNotificationReceived(String s, JSONObject jSONObject) {
    }

    public void onInterstitialInitFailed(String s) {
    }

    public void onInterstitialInitSuccess() {
    }

    public void onInterstitialLoadFailed(String s) {
    }

    public void onInterstitialLoadSuccess() {
    }

    public void onInterstitialOpen() {
    }

    public void onInterstitialShowFailed(String s) {
    }

    public void onInterstitialClose() {
    }

    public void onInterstitialShowSuccess() {
    }

    public void onInterstitialAdRewarded(String s, int i) {
    }

    public void onInterstitialClick() {
    }
}

// Stand-in for com.ironsource.sdk.j.f_2 (ironSource SDK internal).
package com.ironsource.sdk.j;

import com.ironsource.sdk.g.a_2;
import org.json.JSONObject;

public class f_2 {

    public void onRVEventNotificationReceived(String s, JSONObject jSONObject) {
    }

    public void onRVInitFail(String s) {
    }

    public void onRVAdOpened() {
    }

    public void onRVAdClosed() {
    }

    public void onRVAdClicked() {
    }

    public void onRVAdCredited(int i) {
    }

    public void onRVNoMoreOffers() {
    }

    public void onRVShowFail(String s) {
    }

    public void onRVInitSuccess(a_2 a) {
    }
}

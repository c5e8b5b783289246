// Stand-in for com.ironsource.sdk.webview2.e_2 (ironSource SDK internal, R8 name): an ad web view as the SDK
// drives it (its WebView, destroy, state and message calls); a_2 is the page's callback side.
package com.ironsource.sdk.webview2;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    WebView a();

    void a(String eventName, String id);

    void a(String state, String adViewId, String callbackId);

    void a(JSONObject message, String adViewId, String callbackId);

    void b(JSONObject params, String adId, String callbackId) throws JSONException;

    interface a_2 {
        void a(String message);

        void b(String message);
    }
}

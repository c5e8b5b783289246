// Stand-in for com.ironsource.sdk.b.b_2 (ironSource SDK internal, R8 name): one ad web view's session: its config (a),
// its page listener (b), its WebView (c), its ad id (d) and tag (e). No ad page is ever loaded, so it holds no
// state to report and knows no commands; messages to the page are dropped.
package com.ironsource.sdk.b;

import android.webkit.WebView;

import org.json.JSONObject;

public class b_2 {
    public a_2 a;
    public Object b;
    public WebView c;
    public String d;
    public String e;

    // event from the page, sent on to the listener
    public void a(String eventName, JSONObject args) {
    }

    public void a(String adViewId) {
    }

    public void b(String adViewId) {
    }

    public void a(String callbackId, String message) {
    }

    public void a(String state, String adViewId, String callbackId) {
    }

    public void a(String key, int visibility, boolean shown) {
    }

    public boolean c(String command) {
        return false;
    }

    public JSONObject a(JSONObject message) {
        return a();
    }

    public JSONObject a() {
        return new JSONObject();
    }
}

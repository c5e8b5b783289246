// Stand-in for com.ironsource.sdk.webview.AdSessionConfig (ironSource SDK internal).
package com.ironsource.sdk.webview;

import org.json.JSONObject;

public class AdSessionConfig {

    public void onMessage(String s, String s2, String s3) {
    }

    public void onEvent(String s, JSONObject jSONObject) {
    }
}

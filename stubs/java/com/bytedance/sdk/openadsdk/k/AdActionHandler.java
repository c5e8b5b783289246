// Stand-in for Pangle SDK internal class AdActionHandler (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

import org.json.JSONObject;

public class AdActionHandler {
    public void onAdAction(JSONObject jSONObject) {
    }

    public void onAdEvent(JSONObject jSONObject) {
    }
}

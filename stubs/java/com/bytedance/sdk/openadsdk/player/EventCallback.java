// Stand-in for Pangle SDK internal class EventCallback (player): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.player;

import org.json.JSONObject;

public class EventCallback {
    public void onEvent(String string, JSONObject jSONObject) {
    }
}

// Stand-in for Pangle SDK internal class EventCallback (event dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;

public class EventCallback {
    public void onEventReady(JSONObject jSONObject) {
    }
}

// Stand-in for Pangle SDK internal class EventCallback (event dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;
import p14m.R251;

public class EventCallback {
    public R251 onEventReady(JSONObject jSONObject) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;
import p14m.R251;

public class EventCallback {
    public R251 onEventReady(JSONObject jSONObject) {
        return null;
    }
}

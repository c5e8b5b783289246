// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.player;

import org.json.JSONObject;
import p14m.R797;

public class EventCallback {
    public R797 onEvent(String string, JSONObject jSONObject) {
        return null;
    }
}

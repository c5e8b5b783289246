// Stand-in for Pangle SDK internal class EventCallback (player): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.player;

import org.json.JSONObject;
import p14m.R797;

public class EventCallback {
    public R797 onEvent(String string, JSONObject jSONObject) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class EventDispatcher (event dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;
import p14m.R254;

public class EventDispatcher {
    public R254 dispatch(JSONObject jSONObject, long l) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class AdActionHandler (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

import org.json.JSONObject;
import p14m.R387;
import p14m.R388;

public class AdActionHandler {
    public R387 onAdAction(JSONObject jSONObject) {
        return null;
    }

    public R388 onAdEvent(JSONObject jSONObject) {
        return null;
    }
}

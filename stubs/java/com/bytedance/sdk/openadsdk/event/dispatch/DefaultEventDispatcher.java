// Stand-in for Pangle SDK internal class DefaultEventDispatcher (event dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;
import p14m.R255;

public class DefaultEventDispatcher {
    public R255 dispatch(JSONObject jSONObject, long l) {
        return null;
    }
}

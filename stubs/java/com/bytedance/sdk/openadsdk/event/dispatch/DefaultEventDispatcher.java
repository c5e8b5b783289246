// Stand-in for Pangle SDK internal class DefaultEventDispatcher (event dispatch): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.dispatch;

import org.json.JSONObject;

public class DefaultEventDispatcher {
    public void dispatch(JSONObject jSONObject, long l) {
    }
}

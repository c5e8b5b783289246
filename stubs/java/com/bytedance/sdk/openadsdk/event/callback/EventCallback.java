// Stand-in for Pangle SDK internal class EventCallback (event callback): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event.callback;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCallback {
    public void fill(JSONObject jSONObject) throws JSONException {
    }

    public void onReport(JSONObject jSONObject) throws JSONException {
    }
}

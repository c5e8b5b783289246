// Stand-in for Pangle SDK internal class EventCallback (event callback): fills an event's JSON when it is ready; callers override fill or onReport.
package com.bytedance.sdk.openadsdk.event.callback;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCallback extends com.bytedance.sdk.openadsdk.event.dispatch.EventCallback {
    @Override
    public void onEventReady(JSONObject json) {
        try {
            fill(json);
            onReport(json);
        } catch (JSONException e) {
            // the event goes out with what it has
        }
    }

    public void fill(JSONObject jSONObject) throws JSONException {
    }

    public void onReport(JSONObject jSONObject) throws JSONException {
    }
}

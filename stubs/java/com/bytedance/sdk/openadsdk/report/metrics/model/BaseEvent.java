// Stand-in for Pangle SDK internal class BaseEvent (report metrics model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import org.json.JSONObject;

public class BaseEvent<T> {
    public boolean isTypedEvent() {
        return false;
    }

    public String getTag() {
        return null;
    }

    public JSONObject getExtraJson() {
        return null;
    }

    public BaseEvent getStats() {
        return null;
    }

    public Object getAd() {
        return null;
    }

    public void setSkipNet(boolean flag) {
    }

    public void writeTo(JSONObject jSONObject) {
    }
}

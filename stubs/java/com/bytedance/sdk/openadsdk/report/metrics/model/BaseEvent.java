// Stand-in for Pangle SDK internal class BaseEvent (report metrics model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import org.json.JSONObject;
import p14m.R1600;
import p14m.R754;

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

    public R754 setSkipNet(boolean flag) {
        return null;
    }

    public R1600 writeTo(JSONObject jSONObject) {
        return null;
    }
}

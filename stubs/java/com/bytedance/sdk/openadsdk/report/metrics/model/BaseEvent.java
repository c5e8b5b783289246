// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import org.json.JSONObject;
import p14m.R1600;
import p14m.R744;
import p14m.R754;

public class BaseEvent {
    public boolean isTypedEvent() {
        return false;
    }

    public CharSequence getTag() {
        return null;
    }

    public JSONObject getExtraJson() {
        return null;
    }

    public BaseEvent getStats() {
        return null;
    }

    public R744 getAd() {
        return null;
    }

    public R754 setSkipNet(boolean flag) {
        return null;
    }

    public R1600 writeTo(JSONObject jSONObject) {
        return null;
    }
}

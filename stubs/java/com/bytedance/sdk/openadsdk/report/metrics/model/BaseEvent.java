// Stand-in for Pangle SDK internal class BaseEvent (report metrics model): a video report event holding its ad, tag, params and stats; nothing is sent.
package com.bytedance.sdk.openadsdk.report.metrics.model;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.json.JSONObject;

public class BaseEvent<T extends JsonWritable> {
    private final AdModel ad;
    private final String tag;
    private final JSONObject extraJson;
    private final T stats;
    private boolean skipNet;

    public BaseEvent(AdModel ad, String tag, JSONObject extraJson, T stats) {
        this.ad = ad;
        this.tag = tag;
        this.extraJson = extraJson;
        this.stats = stats;
    }

    public boolean isTypedEvent() {
        return false;
    }

    public String getTag() {
        return tag;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public T getStats() {
        return stats;
    }

    public AdModel getAd() {
        return ad;
    }

    public void setSkipNet(boolean skipNet) {
        this.skipNet = skipNet;
    }

    public void writeTo(JSONObject json) {
    }
}

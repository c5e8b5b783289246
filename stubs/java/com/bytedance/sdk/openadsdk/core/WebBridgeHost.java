// Stand-in for Pangle SDK internal class WebBridgeHost (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class WebBridgeHost {
    public void play() {
    }

    public void updateAdData(JSONObject jSONObject) {
    }

    public void handleMessage(JSONObject jSONObject, Object obj) {
    }

    public com.bytedance.sdk.openadsdk.core.model.AdModel getAdModel() {
        return null;
    }

    public void setProgress(int i) {
    }

    public Object getMaxDuration() {
        return null;
    }

    public JSONObject dispatch(WebBridgeHost.Request request, int i) {
        return null;
    }

    public static class Request {
        public String method;

        public String name;

        public JSONObject params;
    }
}

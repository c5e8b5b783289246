// Stand-in for Pangle SDK internal class WebBridgeHost (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;
import p14m.R765;
import p14m.R787;
import p14m.R788;
import p14m.R790;

public class WebBridgeHost {
    public R765 play() {
        return null;
    }

    public R787 updateAdData(JSONObject jSONObject) {
        return null;
    }

    public R788 handleMessage(JSONObject jSONObject, Object obj) {
        return null;
    }

    public WebBridgeHost getAdModel() {
        return null;
    }

    public R790 setProgress(int i) {
        return null;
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

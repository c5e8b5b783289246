// Stand-in for Pangle SDK internal class SDKMonitor (framwork core sdkmonitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.framwork.core.sdkmonitor;

import java.util.Map;
import org.json.JSONObject;
import p14m.R10;
import p14m.R4;
import p14m.R5;

public class SDKMonitor {
    public R4 monitorApiError(long l, long l2, String string, String string2, String string3, int i, Object obj) {
        return null;
    }

    public R5 monitorEvent(String string, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        return null;
    }

    public R10 monitorSLA(long l, long l2, String string, String string2, String string3, int i, Object obj) {
        return null;
    }

    public static class IGetExtendParams {
        public String getSessionId() {
            return null;
        }

        public Map<String, String> getCommonParams() {
            return null;
        }
    }
}

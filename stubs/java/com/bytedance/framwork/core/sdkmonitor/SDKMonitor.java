// Stand-in for Pangle SDK internal class SDKMonitor (framwork core sdkmonitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.framwork.core.sdkmonitor;

import java.util.Map;
import org.json.JSONObject;

public class SDKMonitor {
    public void monitorApiError(long l, long l2, String string, String string2, String string3, int i, Object obj) {
    }

    public void monitorEvent(String string, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
    }

    public void monitorSLA(long l, long l2, String string, String string2, String string3, int i, Object obj) {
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

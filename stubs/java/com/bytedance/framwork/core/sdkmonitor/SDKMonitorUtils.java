// Stand-in for Pangle SDK internal class SDKMonitorUtils (framwork core sdkmonitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;
import java.util.ArrayList;
import org.json.JSONObject;

public class SDKMonitorUtils {
    public static void setConfigUrl(String string, ArrayList arrayList) {
    }

    public static void setDefaultReportUrl(String string, ArrayList arrayList) {
    }

    public static SDKMonitor getInstance(String string) {
        return null;
    }

    public static void initMonitor(Context context, String string, JSONObject jSONObject, Object obj) {
    }
}

// Stand-in for Pangle SDK internal class SDKMonitorUtils (framwork core sdkmonitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;
import java.util.ArrayList;
import org.json.JSONObject;
import p14m.R1762;
import p14m.R7;
import p14m.R8;

public class SDKMonitorUtils {
    public static R7 setConfigUrl(String string, ArrayList arrayList) {
        return null;
    }

    public static R8 setDefaultReportUrl(String string, ArrayList arrayList) {
        return null;
    }

    public static SDKMonitor getInstance(String string) {
        return null;
    }

    public static R1762 initMonitor(Context context, String string, JSONObject jSONObject, Object obj) {
        return null;
    }
}

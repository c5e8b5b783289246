// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.framwork.core.sdkmonitor;

import java.util.ArrayList;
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
}

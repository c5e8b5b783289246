// Stand-in for Pangle SDK internal class ThreadUtils (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

import p14m.R1293;
import p14m.R1297;
import p14m.R174;
import p14m.R374;

public class ThreadUtils {
    public static R174 cancel(SimInfo.SimInfoRefreshTask simInfoRefreshTask) {
        return null;
    }

    public static R374 runOnMainThread(Object obj) {
        return null;
    }

    public static R1293 executeWithPriority(Object obj, int i) {
        return null;
    }

    public static R1297 executeSerial(Object obj) {
        return null;
    }
}

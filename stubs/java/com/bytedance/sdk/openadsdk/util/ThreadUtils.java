// Stand-in for Pangle SDK internal class ThreadUtils (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

public class ThreadUtils {
    public static void cancel(SimInfo.SimInfoRefreshTask simInfoRefreshTask) {
    }

    public static void runOnMainThread(Object obj) {
    }

    public static void executeWithPriority(Object obj, int i) {
    }

    public static void executeSerial(Object obj) {
    }
}

// Stand-in for Pangle SDK internal class UptimeUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class UptimeUtils {
    public static long getBootTime() {
        return 0L;
    }
}

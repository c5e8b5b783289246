// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

public class UptimeUtils {
    public static long getBootTime() {
        return 0L;
    }
}

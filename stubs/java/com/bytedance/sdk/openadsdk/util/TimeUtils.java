// Stand-in for Pangle SDK internal class TimeUtils (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

public class TimeUtils {
    public Object getElapsedTime() {
        return null;
    }

    public static Object getCurrentTime() {
        return null;
    }
}

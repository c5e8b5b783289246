// Stand-in for Pangle SDK internal class ReportParamSource (core loader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.loader;

public class ReportParamSource {
    public static Object LOADER_FALLBACK;

    public static Object NESTED;

    public static Object PLAY_TIMEOUT;

    public static Object ROOT;

    public String getValue() {
        return null;
    }
}

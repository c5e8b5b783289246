// Stand-in for Pangle SDK internal class SdkLogger (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

public class SdkLogger {
    public static void logError(String string, String string2, Throwable throwable) {
    }
}

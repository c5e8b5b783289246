// Stand-in for Pangle SDK internal class SdkLogger (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.k;

import p14m.R376;

public class SdkLogger {
    public static R376 logError(String string, String string2, Throwable throwable) {
        return null;
    }
}

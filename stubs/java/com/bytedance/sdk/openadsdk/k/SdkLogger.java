// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.k;

import p14m.R376;

public class SdkLogger {
    public static R376 logError(String string, String string2, Throwable throwable) {
        return null;
    }
}

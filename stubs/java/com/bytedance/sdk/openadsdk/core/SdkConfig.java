// Stand-in for Pangle SDK internal class SdkConfig (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

public class SdkConfig {
    public static String getDecryptKey() {
        return null;
    }
}

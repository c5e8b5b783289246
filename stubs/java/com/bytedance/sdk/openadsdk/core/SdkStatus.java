// Stand-in for Pangle SDK internal class SdkStatus (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

public class SdkStatus {
    public static SdkStatus getInstance() {
        return null;
    }

    public boolean isShutdown() {
        return false;
    }
}

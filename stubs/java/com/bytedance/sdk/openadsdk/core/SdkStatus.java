// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

public class SdkStatus {
    public static SdkStatus getInstance() {
        return null;
    }

    public boolean isShutdown() {
        return false;
    }
}

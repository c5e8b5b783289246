// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

public class FeatureFlags {
    public static FeatureFlags enabled;

    public static FeatureFlags getMainHandler() {
        return null;
    }

    public static boolean isLogDisabled() {
        return false;
    }
}

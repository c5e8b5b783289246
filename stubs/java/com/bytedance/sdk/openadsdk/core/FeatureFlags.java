// Stand-in for Pangle SDK internal class FeatureFlags (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

public class FeatureFlags {
    public static FeatureFlags enabled;

    public static FeatureFlags getMainHandler() {
        return null;
    }

    public static boolean isLogDisabled() {
        return false;
    }

    public void post(Runnable runnable) {
    }

    public boolean get() {
        return false;
    }
}

// Stand-in for Pangle SDK internal class FeatureFlags (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import p14m.R1453;

public class FeatureFlags {
    public static FeatureFlags enabled;

    public static FeatureFlags getMainHandler() {
        return null;
    }

    public static boolean isLogDisabled() {
        return false;
    }

    public R1453 post(Runnable runnable) {
        return null;
    }

    public boolean get() {
        return false;
    }
}

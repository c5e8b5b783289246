// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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

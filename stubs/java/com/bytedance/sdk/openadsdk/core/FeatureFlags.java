// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import p14m.F267;
import p14m.R167;

public class FeatureFlags {
    public static F267 enabled;

    public static R167 getMainHandler() {
        return null;
    }

    public static boolean isLogDisabled() {
        return false;
    }
}

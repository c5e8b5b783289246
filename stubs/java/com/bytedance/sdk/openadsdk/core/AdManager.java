// Stand-in for Pangle SDK internal class AdManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdManager {
    public static void markReported(AdModel adModel) {
    }

    public static void markStarted(AdModel adModel) {
    }
}

// Stand-in for Pangle SDK internal class AdManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R285;
import p14m.R300;

public class AdManager {
    public static R285 markReported(AdModel adModel) {
        return null;
    }

    public static R300 markStarted(AdModel adModel) {
        return null;
    }
}

// Stand-in for Pangle SDK internal class AdUtils (event): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.event;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdUtils {
    public static void recordAdInfo(AdModel adModel, String string) {
    }
}

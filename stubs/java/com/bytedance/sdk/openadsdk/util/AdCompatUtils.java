// Stand-in for Pangle SDK internal class AdCompatUtils (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdCompatUtils {
    public static boolean needsCompat(AdModel adModel) {
        return false;
    }
}

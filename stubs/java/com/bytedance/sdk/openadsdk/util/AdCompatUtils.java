// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.util;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdCompatUtils {
    public boolean needsCompat(AdModel adModel) {
        return false;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class SystemInfoUtils {
    public static String xorDecode(String string) {
        return null;
    }

    public static String getAdLogExtra(AdModel adModel) {
        return null;
    }
}

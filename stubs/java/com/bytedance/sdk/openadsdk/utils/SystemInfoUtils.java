// Stand-in for Pangle SDK internal class SystemInfoUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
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

// Stand-in for Pangle SDK internal class AdExpressConfig (adexpress): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress;

import android.content.Context;

public class AdExpressConfig {
    public static boolean isEnabled() {
        return false;
    }

    public static Context getContext() {
        return null;
    }

    public static int getRenderMode() {
        return 0;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static boolean isStrictLayout() {
        return false;
    }

    public static boolean isMultiLanguage() {
        return false;
    }
}

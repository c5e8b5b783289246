// Stand-in for Pangle SDK internal class SettingsDefaults (core settings): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.settings;

public class SettingsDefaults {
    public static Object getUserSetting() {
        return null;
    }

    public static Object getAppSetting() {
        return null;
    }

    public static Object getRegionSetting() {
        return null;
    }
}

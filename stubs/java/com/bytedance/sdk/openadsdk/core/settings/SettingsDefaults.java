// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.settings;

import p14m.R183;
import p14m.R184;
import p14m.R185;

public class SettingsDefaults {
    public static R183 getUserSetting() {
        return null;
    }

    public static R184 getAppSetting() {
        return null;
    }

    public static R185 getRegionSetting() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.settings;

import p14m.R1426;
import p14m.R1427;
import p14m.R1429;
import p14m.R1430;
import p14m.R246;

public class SdkSettings {
    public boolean isFeatureEnabled(String string) {
        return false;
    }

    public static R246 getInstance() {
        return null;
    }

    public static String xorDecode(String string) {
        return null;
    }

    public boolean isEnabled(String string) {
        return false;
    }

    public DebugSettings getDebugSettings() {
        return null;
    }

    public int getScreenshotSampleRate() {
        return 0;
    }

    public String getRegion() {
        return null;
    }

    public boolean isLogReportEnabled() {
        return false;
    }

    public int getNetworkMode(int i) {
        return 0;
    }

    public int getAutoCloseMode(String string) {
        return 0;
    }

    public int getPlayableCloseDelay(String string, boolean flag) {
        return 0;
    }

    public int getLandscapeCloseDelay(String string) {
        return 0;
    }

    public int getPortraitCloseDelay(String string) {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }

    public R1426 getHost() {
        return null;
    }

    public R1427 getDownloadNetworkMode(String string) {
        return null;
    }

    public R1429 getCustomDomain() {
        return null;
    }

    public R1430 isReportEnabled() {
        return null;
    }
}

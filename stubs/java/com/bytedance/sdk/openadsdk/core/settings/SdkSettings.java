// Stand-in for Pangle SDK internal class SdkSettings (core settings): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.settings;

public class SdkSettings {
    public boolean isFeatureEnabled(String string) {
        return false;
    }

    public static SdkSettings getInstance() {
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

    public String getHost() {
        return null;
    }

    public int getDownloadNetworkMode(String string) {
        return 0;
    }

    public String getCustomDomain() {
        return null;
    }

    public boolean isReportEnabled() {
        return false;
    }

    public void reset() {
    }
}

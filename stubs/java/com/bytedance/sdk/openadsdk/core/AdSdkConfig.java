// Stand-in for Pangle SDK internal class AdSdkConfig (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import java.io.File;

public class AdSdkConfig {
    /**
     * Returns null in this stub, so calling any instance method on the result of getInstance()
     * throws NullPointerException.
     */
    public static AdSdkConfig getInstance() {
        return null;
    }

    public static String getCachedValue(String string, long l) {
        return null;
    }

    public static void putCachedValue(String string, String string2) {
    }

    public static String getCachedString(String string, long l) {
        return null;
    }

    public static void setString(String string, String string2) {
    }

    public static void setCachedString(String string, String string2) {
    }

    public Object getKeywordSettings() {
        return null;
    }

    public String getSessionValue() {
        return null;
    }

    public boolean isParamEnabled() {
        return false;
    }

    public boolean isParamAllowed() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public String getExtraInfo() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public int getAppVersion() {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isCompatModeEnabled() {
        return false;
    }

    public void flush() {
    }

    public AdSdkConfig getFileCacheManager() {
        return null;
    }

    public void onFileAdded(File file) {
    }
}

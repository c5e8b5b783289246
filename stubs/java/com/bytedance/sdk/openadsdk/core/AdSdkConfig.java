// Stand-in for Pangle SDK internal class AdSdkConfig (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import java.io.File;
import p14m.R1603;
import p14m.R1704;
import p14m.R205;
import p14m.R236;
import p14m.R933;

public class AdSdkConfig {
    public static AdSdkConfig getInstance() {
        return null;
    }

    public static String getCachedValue(String string, long l) {
        return null;
    }

    public static R205 putCachedValue(String string, String string2) {
        return null;
    }

    public static String getCachedString(String string, long l) {
        return null;
    }

    public static R236 setString(String string, String string2) {
        return null;
    }

    public static R933 setCachedString(String string, String string2) {
        return null;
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

    public R1603 flush() {
        return null;
    }

    public AdSdkConfig getFileCacheManager() {
        return null;
    }

    public R1704 onFileAdded(File file) {
        return null;
    }
}

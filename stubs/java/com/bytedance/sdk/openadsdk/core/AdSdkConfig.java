// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import p14m.R205;
import p14m.R236;
import p14m.R905;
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

    public R905 getInstance() {
        return null;
    }

    public static R933 setCachedString(String string, String string2) {
        return null;
    }
}

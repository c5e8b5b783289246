// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import p14m.R187;
import p14m.R188;
import p14m.R189;

public class AdUtils {
    public static R187 getAppName(Context context) {
        return null;
    }

    public static R188 getAppVersion(Context context) {
        return null;
    }

    public static R189 getSdkVersion() {
        return null;
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public static String getSender(Context context) {
        return null;
    }

    public static String getCityCode(Context context) {
        return null;
    }
}

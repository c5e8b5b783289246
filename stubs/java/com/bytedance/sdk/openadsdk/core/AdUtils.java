// Stand-in for Pangle SDK internal class AdUtils (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AdUtils {
    public static Object getAppName(Context context) {
        return null;
    }

    public static Object getAppVersion(Context context) {
        return null;
    }

    public static Object getSdkVersion() {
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

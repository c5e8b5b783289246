// Stand-in for Pangle SDK internal class AppInfo (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AppInfo {
    public static String getAppId(Context context) {
        return null;
    }
}

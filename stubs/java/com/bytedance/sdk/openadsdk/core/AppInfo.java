// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AppInfo {
    public static CharSequence getAppId(Context context) {
        return null;
    }
}

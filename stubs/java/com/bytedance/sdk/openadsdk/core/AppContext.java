// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;
import p14m.R118;
import p14m.R119;
import p14m.R178;
import p14m.R217;
import p14m.R266;
import p14m.R293;
import p14m.R931;

public class AppContext {
    public static Context getContext() {
        return null;
    }

    public static SdkSettings getSettings() {
        return null;
    }

    public R118 getContext() {
        return null;
    }

    public R119 init(Context context) {
        return null;
    }

    public static R178 getInstance() {
        return null;
    }

    public static R217 getUrlSender() {
        return null;
    }

    public static Context get() {
        return null;
    }

    public static R266 getTaskQueue() {
        return null;
    }

    public static R293 getManager() {
        return null;
    }

    public static R931 getConfig() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;
import p14m.R118;
import p14m.R119;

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

    public static AppContext getInstance() {
        return null;
    }

    public static AppContext getUrlSender() {
        return null;
    }

    public static Context get() {
        return null;
    }

    public static AppContext getTaskQueue() {
        return null;
    }

    public static AppContext getManager() {
        return null;
    }

    public static AppContext getConfig() {
        return null;
    }
}

// Stand-in for Pangle SDK internal class AppContext (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;

public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public static Context getContext() {
        return null;
    }

    public static SdkSettings getSettings() {
        return null;
    }

    public static void init(Context context) {
    }

    /**
     * This getter and the four below it all return the same empty INSTANCE in this stub, while
     * getContext and get return null.
     */
    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext getUrlSender() {
        return INSTANCE;
    }

    public static Context get() {
        return null;
    }

    public static AppContext getTaskQueue() {
        return INSTANCE;
    }

    public static AppContext getManager() {
        return INSTANCE;
    }

    public static AppContext getConfig() {
        return INSTANCE;
    }

    public boolean isMemoryCheckEnabled() {
        return false;
    }

    public void send(String string) {
    }

    public void submit(Object obj, boolean flag) {
    }

    public void submitDefault(Object obj) {
    }

    public boolean isReportEnabled() {
        return false;
    }

    public Object getUniqueValue(String string) {
        return null;
    }

    public int getSkipOffset(String string, boolean flag) {
        return 0;
    }

    public String getPlayableBaseUrl() {
        return null;
    }

    public boolean isMetaSecEnabled() {
        return false;
    }
}

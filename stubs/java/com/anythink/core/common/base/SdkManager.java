// Stand-in for com.anythink.core.common.base.SdkManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.base;

import android.content.Context;

public class SdkManager {
    private static SdkManager instance;

    public Context getAppContext() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getContext() {
        return null;
    }

    public Object getCustomData() {
        return null;
    }

    public String getDefaultSessionId() {
        return null;
    }

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public String getSessionId() {
        return null;
    }

    public Object getUnitConfig(String s) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public void setSessionId(Object o) {
    }
}

// Stand-in for com.anythink.core.common.base.SdkManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.base;

import android.content.Context;

public class SdkManager {
    public Context getAppContext() {
        return null;
    }

    public Object getAppKey() {
        return null;
    }

    public Object getContext() {
        return null;
    }

    public Object getCustomData() {
        return null;
    }

    public Object getDefaultSessionId() {
        return null;
    }

    public static SdkManager getInstance() {
        return null;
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

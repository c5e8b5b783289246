// Stand-in for com.anythink.core.common.config.AdStatusProvider (AnyThink/TopOn SDK internals): the privacy/status switches; with no ad service nothing is enabled or allowed.
package com.anythink.core.common.config;

import android.content.Context;

public class AdStatusProvider {
    private static AdStatusProvider instance;

    public static synchronized AdStatusProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AdStatusProvider();
        }
        return instance;
    }

    public int getStatus() {
        return 0;
    }

    public Object getStatusInfo() {
        return null;
    }

    public boolean isDeviceInfoAllowed() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}

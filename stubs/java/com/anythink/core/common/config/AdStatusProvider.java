// Stand-in for com.anythink.core.common.config.AdStatusProvider (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

import android.content.Context;

public class AdStatusProvider {
    public static boolean getInstance(Context context) {
        return false;
    }

    public int getStatus() {
        return 0;
    }

    public Object getStatusInfo() {
        return null;
    }

    public Object isDeviceInfoAllowed() {
        return null;
    }

    public Object isEnabled() {
        return null;
    }
}

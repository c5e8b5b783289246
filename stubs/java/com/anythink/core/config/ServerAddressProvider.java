// Stand-in for com.anythink.core.config.ServerAddressProvider (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

import android.content.Context;

public class ServerAddressProvider {
    public AdConfig getConfig() {
        return null;
    }

    public Object getConfig(String s) {
        return null;
    }

    public static ServerAddressProvider getInstance() {
        return null;
    }

    public static ServerAddressProvider getInstance(Context context) {
        return null;
    }
}

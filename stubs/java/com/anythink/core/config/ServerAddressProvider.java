// Stand-in for com.anythink.core.config.ServerAddressProvider (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

import android.content.Context;

public class ServerAddressProvider {
    public AdConfig getConfig(String s) {
        return null;
    }

    public static Context getInstance(Context context) {
        return null;
    }
}

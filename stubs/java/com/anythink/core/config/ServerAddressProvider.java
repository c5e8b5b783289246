// Stand-in for com.anythink.core.config.ServerAddressProvider (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.config;

import android.content.Context;

public class ServerAddressProvider {
    public AdConfig getConfig(String s) {
        return null;
    }

    private static final ServerAddressProvider INSTANCE = new ServerAddressProvider();

    public static ServerAddressProvider getInstance(Context context) {
        return INSTANCE;
    }
}

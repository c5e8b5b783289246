// Stand-in for com.anythink.expressad.foundation.network.RequestConfig (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

public class RequestConfig {
    public static void getInstance() {
    }

    public static Object getVersion() {
        return null;
    }
}

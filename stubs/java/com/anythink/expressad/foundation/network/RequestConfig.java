// Stand-in for com.anythink.expressad.foundation.network.RequestConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

public class RequestConfig {
    public static void getInstance() {
    }

    public static Object getVersion() {
        return null;
    }
}

// Stand-in for com.anythink.core.api.ATSDK (AnyThink/TopOn public API): start-up succeeds at once, nothing is fetched.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean networkLogDebug;

    /**
     * Does nothing in this stub, while the real ATSDK.init starts the SDK with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static void setDebuggerConfig(Context context, String deviceId, Object config) {
    }
}

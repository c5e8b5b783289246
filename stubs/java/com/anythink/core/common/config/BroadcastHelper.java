// Stand-in for com.anythink.core.common.config.BroadcastHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {
    private static BroadcastHelper instance;

    public static synchronized BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHelper();
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
    }
}

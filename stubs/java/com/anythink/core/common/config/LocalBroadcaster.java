// Stand-in for com.anythink.core.common.config.LocalBroadcaster (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.content.Context;
import android.content.Intent;

public class LocalBroadcaster {
    private static LocalBroadcaster instance;

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster();
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
    }
}

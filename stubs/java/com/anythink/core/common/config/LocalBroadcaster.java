// Stand-in for com.anythink.core.common.config.LocalBroadcaster (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

import android.content.Context;
import android.content.Intent;

public class LocalBroadcaster {
    public static LocalBroadcaster getInstance(Context context) {
        return null;
    }

    public void sendBroadcast(Intent intent) {
    }
}

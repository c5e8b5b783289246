// Stand-in for com.anythink.core.common.config.BroadcastHelper (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {
    public static BroadcastHelper getInstance(Context context) {
        return null;
    }

    public void sendBroadcast(Intent intent) {
    }
}

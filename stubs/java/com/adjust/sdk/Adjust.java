// Stand-in for com.adjust.sdk.Adjust: attribution is not rebuilt; events are logged locally.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    /**
     * Only logs here; the Adjust SDK sends the event to its servers.
     */
    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event);
    }
}

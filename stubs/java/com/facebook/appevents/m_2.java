// Stand-in for the AppEventQueue add step (R8 name; a(pair, event)): events are logged locally, nothing is sent.
package com.facebook.appevents;

import android.util.Log;

public final class m_2 {
    public static void a(AccessTokenAppIdPair pair, x_2 event) {
        // This only logs; the event is not queued.
        Log.i(AppEventQueue.a, "app event " + event + " (" + pair + ")");
    }
}

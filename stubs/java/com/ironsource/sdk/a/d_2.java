// Stand-in for com.ironsource.sdk.a.d_2 (ironSource SDK internal, R8 name): the SDK's event reporter. Nothing is
// sent: each event and its data go to the device log.
package com.ironsource.sdk.a;

import android.util.Log;

import java.util.Map;

public class d_2 {
    private static final String TAG = "ISEvents";

    public static void a(f_2 event) {
        a(event, null);
    }

    public static void a(f_2 event, Map<String, Object> data) {
        Log.d(TAG, event.id + " " + (data != null ? data : "{}"));
    }
}

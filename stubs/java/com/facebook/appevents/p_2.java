// Stand-in for com.facebook.appevents.InternalAppEventsLogger (R8 name; d/f = log an event with parameters): logged locally, nothing is sent.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    public void d(Bundle parameters, String eventName) {
        f(eventName, parameters);
    }

    public void f(String eventName, Bundle parameters) {
        Log.i("AppEventsLogger", "event " + eventName + " " + parameters);
    }
}

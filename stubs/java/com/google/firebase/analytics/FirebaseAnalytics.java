// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (R8 names: a = measurement client). Events are logged locally.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import measurement.LogEventTask;
import measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a = new MeasurementClient();

    /**
     * The context is ignored here, while the library builds its instance from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.enqueue(new LogEventTask(a, null, name, params, false));
    }
}

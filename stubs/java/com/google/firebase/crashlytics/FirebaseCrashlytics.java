// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (R8 names: a = core). Nothing is sent: logs stay local.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    public final CrashlyticsCore a;

    public FirebaseCrashlytics(FirebaseApp app) {
        this.a = new CrashlyticsCore(app);
    }

    public static FirebaseCrashlytics getInstance() {
        return (FirebaseCrashlytics) FirebaseApp.getInstance().d.get(FirebaseCrashlytics.class);
    }

    public final void log(String message) {
        // Only writes to logcat; the library keeps the message in the crash report log.
        Log.d("Crashlytics", message);
    }

    public final void recordException(Throwable throwable) {
        Log.w("Crashlytics", "Recorded exception", throwable);
    }

    public final void setCrashlyticsCollectionEnabled(boolean enabled) {
        a.b.set(enabled);
    }
}

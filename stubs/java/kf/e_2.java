// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (R8 names: a = core). Nothing is sent: logs stay local.
package kf;

import android.util.Log;

public class e_2 {
    public final of.w_2 a;

    public e_2(af.e_2 app) {
        this.a = new of.w_2(app);
    }

    public static e_2 getInstance() {
        return (e_2) af.e_2.b().d.a(e_2.class);
    }

    public final void log(String message) {
        Log.d("Crashlytics", message);
    }

    public final void recordException(Throwable throwable) {
        Log.w("Crashlytics", "Recorded exception", throwable);
    }

    public final void setCrashlyticsCollectionEnabled(boolean enabled) {
        a.b.set(enabled);
    }
}

// Stand-in for com.google.firebase.crashlytics.internal.common.DataCollectionArbiter (R8 names: a = prefs, b = app, c = lock,
// d = data-collection task source, e = task released, f = manifest flag checked, g = enabled flag, a(Context) = manifest value, b() = isAutomaticDataCollectionEnabled).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class DataCollectionArbiter {
    private static final String PREFS = "com.google.firebase.crashlytics";
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final FirebaseApp b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public DataCollectionArbiter(FirebaseApp app) {
        this.b = app;
        this.a = app.a.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.g = a.contains(KEY) ? Boolean.valueOf(a.getBoolean(KEY, true)) : null;
        if (g == null) {
            g = a(app.a);
        }
        synchronized (c) {
            if (b()) {
                d.trySetResult(null);
                e = true;
            }
        }
    }

    /** Reads the collection flag from the application's manifest meta-data; null when it is not set. */
    public final Boolean a(Context context) {
        this.f = false;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.containsKey(KEY)) {
                this.f = true;
                return meta.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public final synchronized boolean b() {
        // When neither the preference nor the manifest sets the flag, this answers true;
        // Crashlytics instead falls back to the app's data-collection default.
        return g == null || g;
    }

    /**
     * Always stores the value; Crashlytics also accepts null to clear it and fall back to the
     * manifest.
     */
    public final synchronized void set(boolean enabled) {
        g = enabled;
        a.edit().putBoolean(KEY, enabled).apply();
        synchronized (c) {
            if (b() && !e) {
                d.trySetResult(null);
                e = true;
            } else if (!b() && e) {
                d = new TaskCompletionSource<>();
                e = false;
            }
        }
    }
}

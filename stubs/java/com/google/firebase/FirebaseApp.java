// Stand-in for com.google.firebase.FirebaseApp (R8 names kept for members with no public name: a() = checkNotDeleted,
// a field = context, d = component container).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * initializeApp always builds the app and reads no options; Firebase returns null when none are
 * configured.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context a;
    public final ComponentContainer d;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = type -> {
            synchronized (components) {
                Object component = components.get(type);
                if (component == null && type == FirebaseCrashlytics.class) {
                    component = new FirebaseCrashlytics(this);
                    components.put(type, component);
                }
                return component;
            }
        };
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /**
     * Empty here; Firebase throws once the app has been deleted.
     */
    public final void a() {
    }
}

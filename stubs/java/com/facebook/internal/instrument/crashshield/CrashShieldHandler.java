// Stand-in for com.facebook.internal.instrument.crashshield.CrashShieldHandler (facebook-core): isObjectCrashing, handleThrowable, and the enabled flag callers set.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    // Set where the SDK enables crash shield; nothing here reads it (an error switches its object off either way).
    public static boolean enabled;

    private static final Set<Object> crashing = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));

    // An object (or class) that has thrown once is switched off for the rest of the run.
    public static boolean isObjectCrashing(Object o) {
        return o != null && crashing.contains(o);
    }

    public static void handleThrowable(Throwable t, Object o) {
        if (o == null) {
            return;
        }
        crashing.add(o);
        Log.w("CrashShieldHandler", "switched off after an error: " + (o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName()), t);
    }
}

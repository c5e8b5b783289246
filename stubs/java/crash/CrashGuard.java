// Stand-in for com.facebook.internal.instrument.crashshield.CrashShieldHandler (invented name; isCrashing/isDisabled = isObjectCrashing, handle/handleException = handleThrowable).
package crash;

import android.util.Log;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));

    // An object (or class) that has thrown once is switched off for the rest of the run.
    public static boolean isCrashing(Object o) {
        return o != null && crashing.contains(o);
    }

    public static void handle(Object o, Throwable t) {
        if (o == null) {
            return;
        }
        crashing.add(o);
        Log.w("CrashGuard", "switched off after an error: " + (o instanceof Class ? ((Class<?>) o).getName() : o.getClass().getName()), t);
    }

    public static boolean isDisabled(Object o) {
        return isCrashing(o);
    }

    public static void handleException(Object o, Throwable t) {
        handle(o, t);
    }
}

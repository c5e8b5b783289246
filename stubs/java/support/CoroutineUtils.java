// Stand-in for kotlin.coroutines.jvm.internal.DebugProbesKt (probeCoroutineSuspended).
package support;

import android.util.Log;
import continuation.SuspendContinuation;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // The debug probe: records the suspension point when debug logging is on.
    public static void probeCoroutineSuspended(SuspendContinuation<?> frame) {
        // Kotlin's own probe has an empty body; this one logs.
        if (Log.isLoggable("Coroutines", Log.VERBOSE)) {
            Log.v("Coroutines", "suspended " + frame);
        }
    }
}

// Stand-in for the OMID SDK's log helper (inside the ad SDKs; invented name): logs a caught exception.
package logging;

import android.util.Log;

public final class ExceptionLogger {
    private static final String TAG = "OMID";

    private ExceptionLogger() {
    }

    public static void log(String message, Exception e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, e);
        }
    }
}

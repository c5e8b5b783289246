package androidx.activity;

import android.util.Log;

// R8 outline of a debug log line: tag, then the message text followed by the value.
public final class e_2 {
    private e_2() {
    }

    /**
     * Logs at debug level, with the value after the message: d("5", "count=", "T") logs "count=5"
     * under tag T.
     */
    public static void d(String value, String message, String tag) {
        Log.d(tag, message + value);
    }
}

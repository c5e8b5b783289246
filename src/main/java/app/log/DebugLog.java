/*
 * Derives a log tag from a name and formats a message only when that tag is loggable at DEBUG.
 */
package app.log;

import android.os.Build;
import android.util.Log;

import com.anythink.basead.ui.c_2;

public final class DebugLog {

    public static String tagFor(String name) {
        // Before API 26 Android limits log tags to 23 characters, so longer tags are cut to their
        // first 23.
        if (Build.VERSION.SDK_INT < 26) {
            String classTag = c_2.d("TRuntime.", name);
            if (classTag.length() > 23) {
                classTag = classTag.substring(0, 23);
            }

            return classTag;
        } else {
            return c_2.d("TRuntime.", name);
        }
    }

    public static void debugLog(Object obj, String key, String message) {
        String tag = tagFor(key);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            String.format(message, obj);
        }
    }
}

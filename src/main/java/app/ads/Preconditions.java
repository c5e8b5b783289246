/*
 * Argument checks throw IllegalArgumentException with the caller's message. Session checks throw
 * IllegalStateException, and each reads one flag: started must be true, while finished and ended
 * must be false.
 */
package app.ads;

import android.text.TextUtils;

import app.util.AppUtils;

import session.TrackedView;

// Checks the viewability trackers make before they talk to a measurement session.
public final class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        // Fails on null as well as on a zero-length string.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireStarted(TrackedView session) {
        if (!session.started) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void requireEventsAllowed(TrackedView session) {
        if (session.finished) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    public static void requireValid(TrackedView session) {
        if (session.ended) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }
}

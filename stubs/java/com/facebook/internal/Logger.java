// Stand-in for com.facebook.internal.Logger (Companion.log(behavior, tag, format, args) and log(behavior, tag, string)), logged locally.
package com.facebook.internal;

import android.util.Log;

public final class Logger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static void log(Object behavior, String tag, String format, Object... args) {
            String message;
            try {
                message = String.format(format, args);
            } catch (RuntimeException e) {
                message = format;
            }
            log(behavior, tag, message);
        }

        /**
         * Always writes, unlike the SDK's Logger, which writes only when the given behavior is
         * enabled.
         */
        public static void log(Object behavior, String tag, String message) {
            Log.d(tag == null || tag.isEmpty() ? "FacebookSDK" : tag, behavior + ": " + message);
        }
    }
}

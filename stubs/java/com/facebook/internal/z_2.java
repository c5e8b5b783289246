// Stand-in for com.facebook.internal.Logger (R8 name; a_2 = Companion: b = log(behavior, tag, format, args), a = log(behavior, tag, string)), logged locally.
package com.facebook.internal;

import android.util.Log;

public final class z_2 {
    public static final class a_2 {
        public static void b(Object behavior, String tag, String format, Object... args) {
            String message;
            try {
                message = String.format(format, args);
            } catch (RuntimeException e) {
                message = format;
            }
            a(behavior, tag, message);
        }

        public static void a(Object behavior, String tag, String message) {
            Log.d(tag == null || tag.isEmpty() ? "FacebookSDK" : tag, behavior + ": " + message);
        }
    }
}

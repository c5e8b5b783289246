// Stand-in for com.ironsource.sdk.utils.Logger (ironSource SDK internal): the SDK's log; lines go to the device
// log once logging is enabled.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    private static boolean enabled;

    public static void enableLogging(int debugMode) {
        enabled = debugMode > 0;
    }

    public static void i(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
}

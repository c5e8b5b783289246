// Stand-in for com.ralnevan.insight.ErrorLogger (crash SDK internal): the SDK's own error log; errors stay on the
// device log.
package com.ralnevan.insight;

import android.util.Log;

public class ErrorLogger {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message, Throwable throwable) {
        Log.w("Insight", message, throwable);
    }

    public void logError(String message, Throwable throwable) {
        Log.e("Insight", message, throwable);
    }
}

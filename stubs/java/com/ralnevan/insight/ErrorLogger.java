// Stand-in for com.ralnevan.insight.ErrorLogger (ironSource SDK internal).
package com.ralnevan.insight;

public class ErrorLogger {
    public static ErrorLogger getInstance() {
        return null;
    }
    public void log(String s, Throwable throwable) {
    }
    public void logError(String s, Throwable throwable) {
    }
    public void logError(String s, IllegalArgumentException illegalArgumentException) {
    }
    public Object logError(String s, RuntimeException runtimeException) {
        return null;
    }
}

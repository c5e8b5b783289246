// Stand-in for com.ralnevan.insight.ErrorLogger (ironSource SDK internal).
package com.ralnevan.insight;

public class ErrorLogger {
    public static Object getInstance() {
        return null;
    }
}

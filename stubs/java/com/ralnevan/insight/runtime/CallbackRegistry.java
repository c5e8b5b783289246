// Stand-in for com.ralnevan.insight.runtime.CallbackRegistry (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class CallbackRegistry {
    public static CallbackRegistry getInstance() {
        return null;
    }
    public Object getCrashCallbacks() {
        return null;
    }
}

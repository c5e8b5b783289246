// Stand-in for com.ralnevan.insight.runtime.CallbackRegistry (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class CallbackRegistry {
    public static Object getInstance() {
        return null;
    }
}

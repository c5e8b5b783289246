// Stand-in for com.ralnevan.insight.runtime.RuntimeState (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class RuntimeState {
    public static Object Holder;
    public static Object getInstance() {
        return null;
    }
    public static boolean isReady() {
        return false;
    }
}

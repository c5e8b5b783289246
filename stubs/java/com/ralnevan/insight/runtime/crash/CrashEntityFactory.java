// Stand-in for com.ralnevan.insight.runtime.crash.CrashEntityFactory (ironSource SDK internal).
package com.ralnevan.insight.runtime.crash;

public class CrashEntityFactory {
    public static Object getInstance() {
        return null;
    }
}

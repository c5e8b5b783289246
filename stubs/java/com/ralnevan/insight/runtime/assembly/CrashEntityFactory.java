// Stand-in for com.ralnevan.insight.runtime.assembly.CrashEntityFactory (ironSource SDK internal).
package com.ralnevan.insight.runtime.assembly;

public class CrashEntityFactory {
    public static Object getInstance() {
        return null;
    }
}

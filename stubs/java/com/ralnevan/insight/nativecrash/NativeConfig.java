// Stand-in for com.ralnevan.insight.nativecrash.NativeConfig (crash SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeConfig {

    public static boolean isEnabled() {
        return false;
    }
}

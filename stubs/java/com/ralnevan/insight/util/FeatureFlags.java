// Stand-in for com.ralnevan.insight.util.FeatureFlags (crash SDK internal).
package com.ralnevan.insight.util;

public class FeatureFlags {

    public static boolean isEnabled(int i) {
        return false;
    }
}

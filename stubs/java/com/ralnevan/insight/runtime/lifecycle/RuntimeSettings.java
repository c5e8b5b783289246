// Stand-in for com.ralnevan.insight.runtime.lifecycle.RuntimeSettings (crash SDK internal).
package com.ralnevan.insight.runtime.lifecycle;

public class RuntimeSettings {
    private static final RuntimeSettings INSTANCE = new RuntimeSettings();

    public static RuntimeSettings getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return false;
    }
}

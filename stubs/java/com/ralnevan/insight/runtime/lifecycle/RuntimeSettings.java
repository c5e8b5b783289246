// Stand-in for com.ralnevan.insight.runtime.lifecycle.RuntimeSettings (ironSource SDK internal).
package com.ralnevan.insight.runtime.lifecycle;

public class RuntimeSettings {
    public static RuntimeSettings getInstance() {
        return null;
    }
    public boolean isForeground() {
        return false;
    }
}

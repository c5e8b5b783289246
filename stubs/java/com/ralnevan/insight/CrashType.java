// Stand-in for com.ralnevan.insight.CrashType (ironSource SDK internal).
package com.ralnevan.insight;

public enum CrashType {
    LAUNCH, JAVA, ANR, DART, CUSTOM_JAVA, NATIVE, ENSURE;
    public CharSequence getName() {
        return null;
    }
}

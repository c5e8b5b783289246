// Stand-in for com.ralnevan.insight.CrashType (crash SDK public API): the kinds of crash report.
package com.ralnevan.insight;

public enum CrashType {
    LAUNCH, JAVA, ANR, DART, CUSTOM_JAVA, NATIVE, ENSURE;

    public String getName() {
        return name().toLowerCase();
    }
}

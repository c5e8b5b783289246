// Stand-in for com.ralnevan.insight.CrashType (ironSource SDK internal).
package com.ralnevan.insight;

public class CrashType {
    public static final CrashType LAUNCH = null;
    public static final CrashType JAVA = null;
    public static final CrashType ANR = null;
    public static final int DART = 0;
    public static final int CUSTOM_JAVA = 0;
    public static final int NATIVE = 0;
    public static final int ENSURE = 0;
    public Object getName() {
        return null;
    }
}

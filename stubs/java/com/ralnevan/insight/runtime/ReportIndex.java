// Stand-in for com.ralnevan.insight.runtime.ReportIndex (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import java.util.Map;

public class ReportIndex {
    public static Map<String, ReportIndex.ReportEntry> getEntries(long l, String s) {
        return null;
    }
    public static Object getAnrFile(long l) {
        return null;
    }
}

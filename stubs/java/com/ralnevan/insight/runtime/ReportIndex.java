// Stand-in for com.ralnevan.insight.runtime.ReportIndex (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import java.io.File;
import java.util.Map;

public class ReportIndex {
    public static Map<String, ReportIndex.ReportEntry> getEntries(long l, String s) {
        return null;
    }
    public static File getAnrFile(long l) {
        return null;
    }

    public static class ReportEntry {
        public String fileName;
    }
}

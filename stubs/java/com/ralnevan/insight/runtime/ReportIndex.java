// Stand-in for com.ralnevan.insight.runtime.ReportIndex (crash SDK internal).
package com.ralnevan.insight.runtime;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ReportIndex {

    public static Map<String, ReportIndex.ReportEntry> getEntries(long l, String s) {
        return new HashMap<>();
    }

    public static File getAnrFile(long l) {
        return null;
    }

    public static class ReportEntry {
        public String fileName;
    }
}

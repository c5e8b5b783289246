// Stand-in for com.ralnevan.insight.util.LineFilter (crash SDK internal): holds the line filter CrashHandler gives
// the stack writer; a plain Filter keeps every line.
package com.ralnevan.insight.util;

public class LineFilter {
    public static class Filter extends SystemStatus.LogSwitch {
    }
}

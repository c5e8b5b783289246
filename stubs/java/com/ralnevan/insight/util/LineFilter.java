// Stand-in for com.ralnevan.insight.util.LineFilter (ironSource SDK internal).
package com.ralnevan.insight.util;

public class LineFilter {

    public static class Filter {
    }
}

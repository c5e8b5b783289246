// Stand-in for com.ralnevan.insight.runtime.RuntimeInfo (crash SDK internal).
package com.ralnevan.insight.runtime;

public class RuntimeInfo {

    public static void save(String s, String s2) {
    }

    public static void record(String s, String s2) {
    }
}

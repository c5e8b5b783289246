// Stand-in for com.ralnevan.insight.nativecrash.NativeCrashReader (crash SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeCrashReader {
}

// Stand-in for com.ralnevan.insight.nativecrash.NativeCrashReader (ironSource SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeCrashReader {
}

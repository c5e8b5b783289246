// Stand-in for com.ralnevan.insight.nativecrash.NativeRecords (ironSource SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeRecords {
}

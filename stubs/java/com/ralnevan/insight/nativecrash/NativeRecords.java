// Stand-in for com.ralnevan.insight.nativecrash.NativeRecords (crash SDK internal).
package com.ralnevan.insight.nativecrash;

public class NativeRecords {
}

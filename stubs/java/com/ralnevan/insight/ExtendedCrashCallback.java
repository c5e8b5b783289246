// Stand-in for com.ralnevan.insight.ExtendedCrashCallback (ironSource SDK internal).
package com.ralnevan.insight;

public class ExtendedCrashCallback {
}

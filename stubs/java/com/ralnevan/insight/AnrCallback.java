// Stand-in for com.ralnevan.insight.AnrCallback (ironSource SDK internal).
package com.ralnevan.insight;

public class AnrCallback {
}

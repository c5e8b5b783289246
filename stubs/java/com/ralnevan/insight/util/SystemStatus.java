// Stand-in for com.ralnevan.insight.util.SystemStatus (ironSource SDK internal).
package com.ralnevan.insight.util;

public class SystemStatus {
    public void close() {
    }
}

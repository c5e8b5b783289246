// Stand-in for com.ralnevan.insight.anr.MessageMonitor (ironSource SDK internal).
package com.ralnevan.insight.anr;

public class MessageMonitor {
    public static Object getInstance() {
        return null;
    }
}

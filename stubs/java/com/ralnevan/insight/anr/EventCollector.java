// Stand-in for com.ralnevan.insight.anr.EventCollector (ironSource SDK internal).
package com.ralnevan.insight.anr;

public class EventCollector {
    public static Object getInstance() {
        return null;
    }
}

// Stand-in for com.ralnevan.insight.anr.ThreadSampler (ironSource SDK internal).
package com.ralnevan.insight.anr;

public class ThreadSampler {
    public static Object getInstance() {
        return null;
    }
}

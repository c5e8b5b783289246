// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (AnalyticsListener.EventTime: member/nested "EventTime" of com.google.android.exoplayer2.analytics.AnalyticsListener (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.analytics;

/**
 * A class here, while in the library AnalyticsListener is an interface.
 */
public class AnalyticsListener {
    public AnalyticsListener(Object... args) {
    }

    public static class EventTime {
        public EventTime(Object... args) {
        }
    }
}

// Stand-in for com.anythink.core.common.report.EventReporter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.report;

import android.content.Context;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;

public class EventReporter {
    private static EventReporter instance;

    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void report(int i, TrackingInfo trackingInfo) {
    }

    public void report(int i, TrackingInfo trackingInfo, AdCandidate adCandidate, long l) {
    }
}

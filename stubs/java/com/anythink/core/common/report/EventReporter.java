// Stand-in for com.anythink.core.common.report.EventReporter (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.report;

import android.content.Context;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;

public class EventReporter {
    public static EventReporter getInstance(Context context) {
        return null;
    }

    public void report(int i, TrackingInfo trackingInfo) {
    }

    public void report(int i, TrackingInfo trackingInfo, AdCandidate adCandidate, long l) {
    }
}

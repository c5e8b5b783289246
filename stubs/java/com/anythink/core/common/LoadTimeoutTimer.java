// Stand-in for com.anythink.core.common.LoadTimeoutTimer (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.TrackingInfo;

public class LoadTimeoutTimer {
    public LoadTimeoutTimer(long l, long l2, AdCandidate adCandidate, TrackingInfo trackingInfo) {
    }

    public Object start() {
        return null;
    }
}

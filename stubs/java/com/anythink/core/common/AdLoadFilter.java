// Stand-in for com.anythink.core.common.AdLoadFilter (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementConfig;

public class AdLoadFilter {
    public Object lastLoadTimes;

    public static AdLoadFilter getInstance() {
        return null;
    }

    public boolean isBlocked(AdCandidate adCandidate) {
        return false;
    }

    public boolean isBlockedByPolicy(AdCandidate adCandidate) {
        return false;
    }

    public boolean isFiltered(int i, PlacementConfig placementConfig, AdCandidate adCandidate) {
        return false;
    }
}

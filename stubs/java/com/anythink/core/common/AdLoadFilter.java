// Stand-in for com.anythink.core.common.AdLoadFilter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementConfig;

public class AdLoadFilter {
    private static AdLoadFilter instance;

    public java.util.Map<String, Long> lastLoadTimes = new java.util.concurrent.ConcurrentHashMap<>();

    public static synchronized AdLoadFilter getInstance() {
        if (instance == null) {
            instance = new AdLoadFilter();
        }
        return instance;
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

// Stand-in for com.anythink.core.config.PlacementStrategy (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.config;

import com.anythink.core.common.model.AdCandidate;
import java.util.HashMap;
import java.util.Map;

public class PlacementStrategy {
    public Map buildParams(String s, String s2, AdCandidate adCandidate) {
        return new HashMap<>();
    }

    public String getRequestParams(String s, String s2, AdCandidate adCandidate) {
        return null;
    }
}

// Stand-in for com.anythink.core.config.PlacementStrategy (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

import com.anythink.core.common.model.AdCandidate;
import java.util.Map;

public class PlacementStrategy {
    public Map buildParams(String s, String s2, AdCandidate adCandidate) {
        return null;
    }

    public String getRequestParams(String s, String s2, AdCandidate adCandidate) {
        return null;
    }
}

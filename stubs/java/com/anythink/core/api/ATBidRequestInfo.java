// Stand-in for com.anythink.core.api.ATBidRequestInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementStrategy;
import org.json.JSONObject;

public class ATBidRequestInfo {
    public static void fillBaseCommonParams(JSONObject jsonObject, String s, com.anythink.core.config.PlacementConfig placementConfig, AdCandidate adCandidate) {
    }

    public static void fillBaseCommonParams(JSONObject jsonObject, String s, PlacementStrategy placementStrategy, AdCandidate adCandidate) {
    }

    public JSONObject toRequestJSONObject() {
        return new JSONObject();
    }
}

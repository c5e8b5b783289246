// Stand-in for com.anythink.core.api.ATBidRequestInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementStrategy;
import org.json.JSONObject;

public class ATBidRequestInfo {
    public static void fillBaseCommonParams(JSONObject jSONObject, String s, PlacementStrategy placementStrategy, AdCandidate adCandidate) {
    }

    public JSONObject toRequestJSONObject() {
        return null;
    }
}

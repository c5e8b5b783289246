// Stand-in for com.anythink.core.common.model.CacheRecordInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import org.json.JSONObject;

public class CacheRecordInfo {
    public TrackingInfo config;

    public Object getCacheInfo() {
        return null;
    }

    public JSONObject toJson() {
        return new JSONObject();
    }
}

// Stand-in for com.anythink.core.common.model.CacheRecordInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import org.json.JSONObject;

public class CacheRecordInfo {
    public Object config;

    public Object getCacheInfo() {
        return null;
    }

    public JSONObject toJson() {
        return null;
    }
}

// Stand-in for com.anythink.expressad.foundation.config.cache.ConfigCache (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.config.cache;

import org.json.JSONObject;

public class ConfigCache {
    public static ConfigCache getInstance() {
        return null;
    }

    public void put(JSONObject jSONObject) {
    }
}

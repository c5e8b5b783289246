// Stand-in for com.anythink.expressad.foundation.config.cache.ConfigCache (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.config.cache;

import org.json.JSONObject;

public class ConfigCache {
    private static ConfigCache instance;

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    public void put(JSONObject jsonObject) {
    }
}

// Stand-in for com.anythink.core.common.cache.ConfigParser (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

import android.content.Context;

public class ConfigParser {
    private static ConfigParser instance;

    public static CacheConfig getDatabase(Context context) {
        return null;
    }

    public static synchronized ConfigParser getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigParser();
        }
        return instance;
    }
}

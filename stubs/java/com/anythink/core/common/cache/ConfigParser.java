// Stand-in for com.anythink.core.common.cache.ConfigParser (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import android.content.Context;

public class ConfigParser {
    public static CacheConfig getDatabase(Context context) {
        return null;
    }

    public static ConfigParser getInstance(Context context) {
        return null;
    }
}

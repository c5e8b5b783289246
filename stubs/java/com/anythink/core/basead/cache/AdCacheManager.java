// Stand-in for com.anythink.core.basead.cache.AdCacheManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead.cache;

import android.content.Context;
import com.anythink.core.config.AdConfig;

public class AdCacheManager {
    public static AdConfig getAdConfig(Context context) {
        return null;
    }

    public static AdConfig getAdConfig(com.anythink.core.config.ServerAddressProvider provider) {
        return null;
    }

    public static AdConfig getConfig(Context context) {
        return null;
    }

    public static AdConfig getInstance(Context context) {
        return null;
    }
}

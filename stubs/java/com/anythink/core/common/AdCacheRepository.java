// Stand-in for com.anythink.core.common.AdCacheRepository (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import android.content.Context;
import com.anythink.core.common.model.AdCacheItem;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * getInstance lazily builds one shared instance under the class lock; getAds hands back a new
 * empty list on each call rather than null.
 */
public class AdCacheRepository {
    private static AdCacheRepository instance;

    public void cacheAd(Context context, AdCacheItem adCacheItem) {
    }

    public Object findAd(Context context, String s) {
        return null;
    }

    public AdCacheItem getAd(Context context, String s, boolean b, boolean b2, Map<String, Object> map) {
        return null;
    }

    public List getAds(Context context, String s, boolean b, boolean b2, boolean b3, Object o) {
        return new ArrayList<>();
    }

    public static synchronized AdCacheRepository getInstance() {
        if (instance == null) {
            instance = new AdCacheRepository();
        }
        return instance;
    }

    public AdCacheItem getItem(String s, AdCandidate adCandidate) {
        return null;
    }

    public void saveConfig(String s, String s2, PlacementConfig placementConfig) {
    }
}

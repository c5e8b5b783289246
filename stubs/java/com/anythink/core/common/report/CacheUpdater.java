// Stand-in for com.anythink.core.common.report.CacheUpdater (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.report;

import android.content.Context;
import com.anythink.core.common.model.AdSourceDetail;

public class CacheUpdater {
    private static CacheUpdater instance;

    public static synchronized CacheUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new CacheUpdater();
        }
        return instance;
    }

    public Object updateCache(AdSourceDetail adSourceDetail, boolean b) {
        return null;
    }
}

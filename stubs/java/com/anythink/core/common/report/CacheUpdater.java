// Stand-in for com.anythink.core.common.report.CacheUpdater (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.report;

import android.content.Context;
import com.anythink.core.common.model.AdSourceDetail;

public class CacheUpdater {
    public static CacheUpdater getInstance(Context context) {
        return null;
    }

    public Object updateCache(AdSourceDetail adSourceDetail, boolean b) {
        return null;
    }
}

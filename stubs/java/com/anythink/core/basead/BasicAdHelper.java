// Stand-in for com.anythink.core.basead.BasicAdHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.basead;

import android.content.Context;
import com.anythink.core.common.model.AdEventInfo;

public class BasicAdHelper {
    public static String keyOf(AdEventInfo adEventInfo) {
        return null;
    }

    public static void prepare() {
    }

    public static String readCached(Context context, String s) {
        return null;
    }

    public static void writeCached(Context context, String s, String s2) {
    }
}
